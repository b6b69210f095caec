// Stand-in name for Compose's Color, as the renamed code reads its companion's colours (c = Gray)
// as packed values; argb is the real toArgb, for the renamed helper that calls it.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class E_2 {
    companion object {
        @JvmField
        val c: Long = Color.Gray.value.toLong()

        @JvmStatic
        fun argb(color: Long): Int = Color(color.toULong()).toArgb()
    }
}
