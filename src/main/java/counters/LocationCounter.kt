/*
 * Counts the maps repository's locations that pass the predicate and whose id is in store; the
 * same store is the counter's change source.
 */
package counters

import com.allevan.lorroren.counter.Counter
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.maps.common.MyLocationsCounterParams
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.Logger
import schedule.ScheduleStore
import vb.MapsRepository

/** Counts the locations the user keeps (the "MyLocations" store) whose tags pass the predicate. */
class LocationCounter(
    override val params: JsonElement,
    private val store: ScheduleStore<String>,
    @JvmField val logger: Logger,
) : Counter<MyLocationsCounterParams> {
    /**
     * A new Json with ignoreUnknownKeys is built on each call, so extra fields in the params do
     * not fail parsing.
     */
    override fun parse(json: JsonElement): MyLocationsCounterParams =
        Json { ignoreUnknownKeys = true }.decodeFromJsonElement(MyLocationsCounterParams.serializer(), json)

    /**
     * A null predicate is passed to applyFilter unchanged, and in calls the store's contains.
     */
    override suspend fun count(predicate: FilteringPredicate?): Int =
        di.get<MapsRepository>().applyFilter(predicate).count { it.id in store }

    override fun changes() = store
}
