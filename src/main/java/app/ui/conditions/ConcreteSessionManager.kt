package app.ui.conditions

import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition.NotificationPermissionConditionData
import kotlinx.coroutines.flow.FlowCollector
import permissions.PermissionStatus

/** The notification permission condition's collector: each permission status goes on as whether [data] accepts it. */
class ConcreteSessionManager<T>(
    private val downstream: FlowCollector<Boolean>,
    private val data: NotificationPermissionConditionData,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(data.accepts(value as PermissionStatus))
}
