// Stand-in name for Compose's Color, as the renamed code uses it: a boxed colour (a = its packed
// value); its companion's colours as packed values (b = Black, c = Gray, f = Transparent, g =
// Unspecified), b with an alpha = copy(alpha); argb is the real toArgb and compositeOver the real
// one, for the renamed helpers that call them.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

class E_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val c: Long = Color.Gray.value.toLong()

        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        @JvmField
        val g: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun argb(color: Long): Int = Color(color.toULong()).toArgb()

        @JvmStatic
        fun compositeOver(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
    }
}
