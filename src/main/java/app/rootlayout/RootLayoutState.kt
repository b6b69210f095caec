package app.rootlayout

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rootview.RootLayout
import state.PendingState

/** The last root layout published, kept across activities, and the redirection still waiting for one. */
class RootLayoutState {
    companion object {
        val mutableLayout = MutableStateFlow<RootLayout?>(null)
        val layout: StateFlow<RootLayout?> = mutableLayout
        var pendingState: PendingState? = null
    }
}
