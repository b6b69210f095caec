// Stand-in name for Compose's Density, as the renamed code types the density it consumes
// (P0 = roundToPx of a Dp): the real Density (Wrap hands every call on to the one consumed).
package Q0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface b_2 : Density {
    fun P0(dp: Float): Int = Dp(dp).roundToPx()

    class Wrap(real: Density) : b_2, Density by real

    companion object {
        @JvmStatic
        fun of(density: Density): b_2 = density as? b_2 ?: Wrap(density)
    }
}
