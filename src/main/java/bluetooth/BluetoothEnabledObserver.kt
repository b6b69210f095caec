package bluetooth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import versionprovider.BuildConfigProvider

/**
 * Launched by BluetoothServiceImpl: hands each adapter state that the receiver records on to the
 * state the service exposes, off while the service is switched off.
 */
class BluetoothEnabledObserver(
    private val service: BluetoothServiceImpl,
    private val buildConfigProvider: BuildConfigProvider,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(service.enabledState, service.switchedOn) { adapter, on -> adapter && on }.collect { service.mutableEnabled.value = it }
    }
}
