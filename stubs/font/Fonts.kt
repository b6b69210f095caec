// Stand-in names for Compose's font classes (ui-text's font package), as the renamed code picks a
// span's font: each holds the real one.
package font

/** A font family: the real one. */
open class FontFamily(@JvmField val real: androidx.compose.ui.text.font.FontFamily) {
    companion object {
        @JvmField val Cursive = GenericFontFamily(androidx.compose.ui.text.font.FontFamily.Cursive)
        @JvmField val Monospace = GenericFontFamily(androidx.compose.ui.text.font.FontFamily.Monospace)
        @JvmField val SansSerif = GenericFontFamily(androidx.compose.ui.text.font.FontFamily.SansSerif)
        @JvmField val Serif = GenericFontFamily(androidx.compose.ui.text.font.FontFamily.Serif)
    }
}

/** A generic family under its name (cursive, monospace, sans-serif, serif). */
class GenericFontFamily(real: androidx.compose.ui.text.font.GenericFontFamily) : FontFamily(real) {
    @JvmField val name: String = real.name
}

/** The family of a loaded typeface. */
class LoadedFontFamily(typeface: fontplatform.TypefaceWrapper) :
    FontFamily(androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.Typeface(typeface.typeface)))

/** A font style by its value (0 normal, 1 italic). */
class FontStyle(value: Int) {
    val real = if (value == 1) androidx.compose.ui.text.font.FontStyle.Italic else androidx.compose.ui.text.font.FontStyle.Normal
}

/** A font weight. */
class FontWeight private constructor(@JvmField val real: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val Bold = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}
