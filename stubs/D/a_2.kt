// Stand-in name for Compose's Arrangement, as the renamed row/column layout code uses it: a is
// Arrangement.Top; d_2 is an Arrangement.Vertical that hands every call on to the real one.
package D

import androidx.compose.foundation.layout.Arrangement

object a_2 {
    @JvmField
    val a: d_2 = d_2.Wrap(Arrangement.Top)

    interface d_2 : Arrangement.Vertical {
        class Wrap(val real: Arrangement.Vertical) : d_2, Arrangement.Vertical by real
    }
}
