package textstyling

import android.util.TypedValue
import android.widget.TextView
import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** Shows the text in [style]'s size and typeface. */
fun TextView.applyTextStyle(style: TextStyle) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize())
    typeface = style.typeface(context)
}
