// Stand-in name for Compose's Modifier, as the renamed code types modifiers: a Modifier; the
// renamed modifier functions wrap the real results (Wrap hands every call on to the real one).
package a0

import androidx.compose.ui.Modifier

interface f_2 : Modifier {
    class Wrap(val real: Modifier) : f_2, Modifier by real

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): f_2 = modifier as? f_2 ?: Wrap(modifier)
    }
}
