package app.rootlayout

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rootview.RootLayout
import state.PendingState

/**
 * The last root layout published, kept across activities, and the redirection still waiting for
 * one. The companion reads the app's own instance from the container.
 */
class RootLayoutState {
    private val state = MutableStateFlow<RootLayout?>(null)
    private var pending: PendingState? = null

    companion object {
        private val current: RootLayoutState get() = di.get()
        val mutableLayout: MutableStateFlow<RootLayout?> get() = current.state
        val layout: StateFlow<RootLayout?> get() = current.state
        var pendingState: PendingState?
            get() = current.pending
            set(value) {
                current.pending = value
            }
    }
}
