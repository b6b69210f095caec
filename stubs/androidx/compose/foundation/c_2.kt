// Stand-in name for Compose's ClickableKt, as the renamed code calls it (a = clickable with an
// interaction source and indication, and the defaults of the mask): hands on to the real one.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource

object c_2 {
    @JvmStatic
    fun a(modifier: a0.f_2, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit, mask: Int): a0.f_2 =
        a0.f_2.of(modifier.clickable(interactionSource, indication, if (mask and 4 != 0) true else enabled, onClick = onClick))
}
