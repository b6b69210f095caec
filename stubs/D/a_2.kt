// Stand-in name for Compose's Arrangement, as the renamed row/column layout code uses it: a is
// Arrangement.Top (also of the schedule card's type a_2$i), b is Arrangement.Start; d_2 is an
// Arrangement.Vertical that hands every call on to the real one.
package D

import androidx.compose.foundation.layout.Arrangement

object a_2 {
    @JvmField
    val a: d_2 = d_2.Wrap(Arrangement.Top)

    @JvmField
    val b: Arrangement.Horizontal = Arrangement.Start

    interface d_2 : `a_2$i` {
        class Wrap(val real: Arrangement.Vertical) : d_2, Arrangement.Vertical by real
    }
}
