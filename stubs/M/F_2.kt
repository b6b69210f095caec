// Stand-in name for Material3's TextKt, as the renamed code calls it (a = Text, its defaults as
// the mask says: each bit set leaves that parameter at the real default): hands on to the real one.
package M

import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

object F_2 {
    @JvmStatic
    fun a(
        text: String, modifier: a0.f_2, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: F0.E_2, composer: O.k_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        compose(composer) {
            Text(
                text, modifier, color(color),
                textDecoration = if (given(8)) textDecoration else null,
                overflow = if (!given(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                style = style.real,
            )
        }
    }
}
