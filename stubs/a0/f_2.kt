// Stand-in name for Compose's Modifier, as the renamed code types modifiers: a Modifier; the
// renamed modifier functions wrap the real results (Wrap hands every call on to the real one).
// v = then; a_2.v = the empty Modifier (the companion).
package a0

import androidx.compose.ui.Modifier

interface f_2 : Modifier {
    class Wrap(val real: Modifier) : f_2, Modifier by real

    fun v(other: Modifier): f_2 = of(then(other))

    class a_2 private constructor() : f_2, Modifier by Modifier {
        companion object {
            @JvmField
            val v = a_2()
        }
    }

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): f_2 = modifier as? f_2 ?: Wrap(modifier)
    }
}
