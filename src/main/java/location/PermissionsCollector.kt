package location

import com.allevan.core.location.conditions.LocationPermissionsCondition.LocationPermissionsConditionData
import kotlinx.coroutines.flow.FlowCollector
import permissions.PermissionStatus

/** Hands on, for each location permission status, whether it is the one [data] asks for. */
class PermissionsCollector<T>(private val downstream: FlowCollector<Boolean>, private val data: LocationPermissionsConditionData) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(data.accepts(value as PermissionStatus))
}
