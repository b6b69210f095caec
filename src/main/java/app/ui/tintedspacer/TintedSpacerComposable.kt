package app.ui.tintedspacer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** TintedSpacer in the form the card grid calls it: [larger] dp above, [smaller] below. */
@Composable
fun TintedSpacer(larger: Int, smaller: Int) {
    TintedSpacer.TintedSpacer(larger, smaller, O.k_2.of(currentComposer), 0)
}
