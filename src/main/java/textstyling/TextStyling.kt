package textstyling

import android.util.TypedValue
import android.widget.TextView
import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** Shows the text in [style]'s size. */
fun TextView.applyTextStyle(style: TextStyle) = setTextSize(TypedValue.COMPLEX_UNIT_SP, style.type.size)
