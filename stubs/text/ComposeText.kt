// Stand-in names for Compose's text classes (ui-text), as the renamed code builds an annotated
// string from HTML (the inlined AnnotatedString.fromHtml) and passes text styles: each holds or
// builds the real one; a mask bit set leaves that argument at the real default.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A text style: the real one. */
class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle)

/** An annotated string: the real one. */
class AnnotatedString(@JvmField val real: androidx.compose.ui.text.AnnotatedString) {
    /** The text, its span and paragraph styles and its annotations (string annotations and links), built into the real one. */
    class Builder(capacity: Int) {
        @JvmField val text = StringBuilder(capacity)
        @JvmField val annotations = ArrayList<MutableRange>()
        private val spanStyles = ArrayList<Triple<SpanStyle, Int, Int>>()
        private val paragraphStyles = ArrayList<Triple<ParagraphStyle, Int, Int>>()
        private val appended = ArrayList<androidx.compose.ui.text.AnnotatedString>()

        fun append(text: AnnotatedString) {
            appended += text.real
            this.text.append(text.real.text)
        }

        fun addSpanStyle(style: SpanStyle, start: Int, end: Int) {
            spanStyles += Triple(style, start, end)
        }

        fun addParagraphStyle(style: ParagraphStyle, start: Int, end: Int) {
            paragraphStyles += Triple(style, start, end)
        }

        fun toAnnotatedString(): AnnotatedString {
            val builder = androidx.compose.ui.text.AnnotatedString.Builder(text.length)
            if (appended.isEmpty()) builder.append(text.toString()) else appended.forEach { builder.append(it) }
            spanStyles.forEach { (style, start, end) -> builder.addStyle(style.real, start, end) }
            paragraphStyles.forEach { (style, start, end) -> builder.addStyle(style.real, start, end) }
            for (range in annotations) {
                val item = range.item
                if (item is LinkAnnotation.Url) builder.addLink(item.real, range.start, range.end)
                else builder.addStringAnnotation(range.tag, item.toString(), range.start, range.end)
            }
            return AnnotatedString(builder.toAnnotatedString())
        }

        class MutableRange @JvmOverloads constructor(@JvmField val item: Any, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String = "") {
        }
    }

    companion object {
        @JvmField val stable = 0
    }
}

/** Compose's TextRange, as the renamed code reads its stability marker. */
object TextRange {
    @JvmField val stable = 0
}

/** Compose's LinkAnnotation: a URL link. */
class LinkAnnotation {
    class Url(url: String, styles: Any?, listener: Any?, mask: Any?, marker: Any?) {
        @JvmField val real = androidx.compose.ui.text.LinkAnnotation.Url(url)
    }
}

/** A span style: the real one of the arguments whose mask bit is clear. */
class SpanStyle(
    color: Long, fontSize: Long, fontWeight: font.FontWeight?, fontStyle: font.FontStyle?, fontSynthesis: Any?,
    fontFamily: font.FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: style.BaselineShift?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: style.TextDecoration?, shadow: Any?, mask: Int,
) {
    private fun given(bit: Int, mask: Int) = mask and (1 shl bit) == 0

    @JvmField
    val real = androidx.compose.ui.text.SpanStyle(
        color = if (given(0, mask)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1, mask)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight?.real,
        fontStyle = fontStyle?.real,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = fontFamily?.real,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (given(7, mask)) textUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = baselineShift?.real,
        textGeometricTransform = textGeometricTransform as TextGeometricTransform?,
        localeList = localeList as LocaleList?,
        background = if (given(11, mask)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = textDecoration?.real,
        shadow = shadow as Shadow?,
    )
}

/** A paragraph style: the real one of the arguments whose mask bit is clear. */
class ParagraphStyle(textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, mask: Int) {
    @JvmField
    val real = androidx.compose.ui.text.ParagraphStyle(
        textAlign = if (mask and 1 == 0) style.TextAlign(textAlign).real else androidx.compose.ui.text.style.TextAlign.Unspecified,
        textIndent = textIndent as TextIndent?,
    )
}

/** A text unit from its packed form (unit type in bits 32-39: 1 sp, 2 em; the value's bits below). */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}
