// A renamed Modifier (ui.Modifier) over a real one: every call handed on to it, then keeping the
// renamed type; of and unwrap go between the two forms.
package ui

open class ModifierWrap(@JvmField val real: androidx.compose.ui.Modifier) : Modifier, androidx.compose.ui.Modifier by real {
    override fun then(other: androidx.compose.ui.Modifier): Modifier = of(real.then(unwrap(other)))

    override fun equals(other: Any?) = other is ModifierWrap && other.real == real

    override fun hashCode() = real.hashCode()
}

/** The renamed form of a real modifier. */
fun of(modifier: androidx.compose.ui.Modifier): Modifier = modifier as? Modifier ?: ModifierWrap(modifier)

/** The real modifier behind a renamed one. */
fun unwrap(modifier: androidx.compose.ui.Modifier?): androidx.compose.ui.Modifier = when (modifier) {
    null -> androidx.compose.ui.Modifier
    is ModifierWrap -> modifier.real
    else -> modifier
}

/** Compose's CombinedModifier: [outer] then [inner]. */
class CombinedModifier(outer: androidx.compose.ui.Modifier, inner: androidx.compose.ui.Modifier) :
    ModifierWrap(unwrap(outer).then(unwrap(inner)))
