// Stand-in name for Compose's BorderStroke, as the renamed code creates one (a width in dp and a
// brush): real() is the real stroke.
package z

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

class s_2(@JvmField val width: Float, @JvmField val brush: h0.b0_2) {
    fun real(): BorderStroke = BorderStroke(width.dp, brush.real())
}
