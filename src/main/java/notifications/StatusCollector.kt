package notifications

import kotlinx.coroutines.flow.FlowCollector

/** Emits the provider's current permission status for each change of the granted permissions. */
class StatusCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val provider: PermissionProvider,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(provider.permissionStatus)
}
