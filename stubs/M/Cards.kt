// Helpers for the renamed Material3 stand-ins in this folder: what the real library gives only under
// mangled names or in composable form (CardColors.copy, the colour scheme's colours, cards, texts
// and icons), for the renamed Java to hand on to.
@file:JvmName("Cards")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): CardColors =
    CardColors(color(container), color(content), color(disabledContainer), color(disabledContent))

fun copy(colors: CardColors, container: Long, content: Long, disabledContainer: Long, disabledContent: Long): CardColors =
    colors.copy(color(container), color(content), color(disabledContainer), color(disabledContent))

internal fun color(packed: Long) = Color(packed.toULong())

internal fun Color.packed() = value.toLong()

/** Runs [block] in the composition of [composer], as the renamed code's composables run in it. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: O.k_2, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit)(composer.real, 0)
}
