// Stand-in name for Compose's alignment types, as the renamed row/column layout code uses them:
// b_3 is an Alignment.Horizontal that hands every call on to the real one.
package a0

import androidx.compose.ui.Alignment

object b_2 {
    interface b_3 : Alignment.Horizontal {
        class Wrap(val real: Alignment.Horizontal) : b_3, Alignment.Horizontal by real
    }
}
