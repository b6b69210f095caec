package bluetooth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import versionprovider.BuildConfigProvider

/**
 * Launched by BluetoothServiceImpl: hands each adapter state that the receiver records on to the
 * state the service exposes.
 */
class BluetoothEnabledObserver(
    private val service: BluetoothServiceImpl,
    private val buildConfigProvider: BuildConfigProvider,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.enabledState.collect { service.mutableEnabled.value = it }
    }
}
