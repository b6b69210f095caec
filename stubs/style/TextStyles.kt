// Stand-in names for Compose's text style values (ui-text's style package), as the renamed code
// builds them: each holds the real one.
package style

/** A text alignment by its value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
class TextAlign(value: Int) {
    val real = with(androidx.compose.ui.text.style.TextAlign) { listOf(Left, Right, Center, Justify, Start, End) }
        .getOrElse(value - 1) { androidx.compose.ui.text.style.TextAlign.Unspecified }
}

/** A baseline shift by a fraction of the line. */
class BaselineShift(multiplier: Float) {
    val real = androidx.compose.ui.text.style.BaselineShift(multiplier)
}

/** A text decoration: underline or line-through. */
class TextDecoration private constructor(@JvmField val real: androidx.compose.ui.text.style.TextDecoration) {
    companion object {
        @JvmField val Underline = TextDecoration(androidx.compose.ui.text.style.TextDecoration.Underline)
        @JvmField val LineThrough = TextDecoration(androidx.compose.ui.text.style.TextDecoration.LineThrough)
    }
}
