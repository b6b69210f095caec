package app.rootlayout

import com.allevan.lorroren.rootview.RootViewConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The current root view configuration (the feature the main layout shows) and its changes. */
open class RootViewConfigurationManager(initial: RootViewConfiguration? = null) {
    private val state = MutableStateFlow(initial)

    val configurationFlow: StateFlow<RootViewConfiguration?> = state

    var configuration: RootViewConfiguration?
        get() = state.value
        set(value) {
            state.value = value
        }
}
