// Stand-in name for Compose's RoundedCornerShape(size), as the renamed code calls it (a, a corner
// size in dp): hands on to the real one.
package H

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    /** a as a field: CircleShape. */
    @JvmField
    val a: e_2 = e_2(androidx.compose.foundation.shape.CircleShape)

    @JvmStatic
    fun a(size: Float): e_2 = e_2(RoundedCornerShape(size.dp))
}
