// Stand-in name for Compose's scrolling layout modifier, as the renamed code builds it (state,
// reversed, fling behaviour, vertical): the real verticalScroll (or horizontalScroll) of the state.
package androidx.compose.foundation

class f_2(state: foundation.ScrollState, reverse: Boolean, flingBehavior: Any?, vertical: Boolean) :
    ui.Modifier by ui.of(
        if (vertical) androidx.compose.ui.Modifier.verticalScroll(state.real, reverseScrolling = reverse)
        else androidx.compose.ui.Modifier.horizontalScroll(state.real, reverseScrolling = reverse)
    )
