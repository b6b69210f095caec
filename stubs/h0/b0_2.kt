// Stand-in name for Compose's SolidColor, as the renamed code creates a brush of a packed colour:
// real() is the real brush.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class b0_2(@JvmField val value: Long) {
    fun real(): SolidColor = SolidColor(Color(value.toULong()))
}
