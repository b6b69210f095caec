package config

import app.modules.BaseModule
import kotlinx.coroutines.flow.StateFlow

/** A configuration holder that its readers see as [state]: the current configuration, null until it arrives. */
open class ProviderParams(initial: Any?) : BaseModule<Any?>(initial) {
    @JvmField
    val state: StateFlow<Any?> = configuration
}
