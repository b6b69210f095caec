// Stand-in name for Material3's TextKt, as the renamed code calls it (Text of a string,
// AnnotatedText of an annotated string, with the renamed argument types; each default as the real
// one's): hands on to the real Text.
@file:JvmName("TextKt")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import text.textUnit

/**
 * Only 2 gives Ellipsis and 3 gives Visible; every other value, 0 and 1 included, gives Clip, so
 * no TextOverflow other than these three can reach the real Text.
 */
private fun overflowOf(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Suppress("UNCHECKED_CAST")
@Composable
fun Text(
    text: String,
    modifier: ui.Modifier? = null,
    color: Long = graphics.ColorValues.UNSPECIFIED,
    fontSize: Long = 0L,
    fontStyle: font.FontStyle? = null,
    fontWeight: font.FontWeight? = null,
    fontFamily: font.FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: style.TextDecoration? = null,
    textAlign: style.TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Function1<*, *>? = null,
    style: text.TextStyle? = null,
) {
    androidx.compose.material3.Text(
        text, ui.unwrap(modifier), Color(color.toULong()), textUnit(fontSize), fontStyle?.real, fontWeight?.real,
        fontFamily?.real, textUnit(letterSpacing), textDecoration?.real, textAlign?.real, textUnit(lineHeight),
        overflowOf(overflow), softWrap, maxLines, minLines, onTextLayout as ((TextLayoutResult) -> Unit)?,
        style?.real ?: LocalTextStyle.current,
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun AnnotatedText(
    text: text.AnnotatedString,
    modifier: ui.Modifier? = null,
    color: Long = graphics.ColorValues.UNSPECIFIED,
    fontSize: Long = 0L,
    fontStyle: font.FontStyle? = null,
    fontWeight: font.FontWeight? = null,
    fontFamily: font.FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: style.TextDecoration? = null,
    textAlign: style.TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<*, *>? = null,
    onTextLayout: Function1<*, *>? = null,
    style: text.TextStyle? = null,
) {
    androidx.compose.material3.Text(
        text.real, ui.unwrap(modifier), Color(color.toULong()), textUnit(fontSize), fontStyle?.real, fontWeight?.real,
        fontFamily?.real, textUnit(letterSpacing), textDecoration?.real, textAlign?.real, textUnit(lineHeight),
        overflowOf(overflow), softWrap, maxLines, minLines,
        (inlineContent ?: emptyMap<String, androidx.compose.foundation.text.InlineTextContent>()) as Map<String, androidx.compose.foundation.text.InlineTextContent>,
        (onTextLayout ?: { _: TextLayoutResult -> }) as (TextLayoutResult) -> Unit,
        style?.real ?: LocalTextStyle.current,
    )
}
