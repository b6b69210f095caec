/*
 * Turns a flow of region sets into a flow of booleans by checking each set against the fixed
 * condition data with matchesRegions and passing the result to the upstream collector.
 */
package location.region

import com.allevan.core.location.LocationRegionCondition
import kotlinx.coroutines.flow.FlowCollector

class RegionConditionMapper<T>(
    val upstream: FlowCollector<Boolean>,
    val condition: LocationRegionCondition,
    val data: LocationRegionCondition.LocationRegionConditionData
) : FlowCollector<Set<T>> {
    override suspend fun emit(value: Set<T>) {
        upstream.emit(condition.matchesRegions(data, value))
    }
}
