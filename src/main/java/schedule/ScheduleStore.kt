package schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The set of ids a user keeps in one of their lists (bound under "MySchedule", "MyActivities",
 * "MyPerformers" and "MyLocations"). It is read now, or followed as a flow of the whole set.
 */
open class ScheduleStore<T>(initial: Set<T> = emptySet()) : Flow<Set<T>> {
    private val values = MutableStateFlow(initial)

    val ids: Set<T> get() = values.value

    fun currentValues(): Set<T> = values.value

    fun observeValues(): StateFlow<Set<T>> = values

    fun observe(): StateFlow<Set<T>> = values

    fun asFlow(): StateFlow<Set<T>> = values

    operator fun contains(id: T): Boolean = id in values.value

    override suspend fun collect(collector: FlowCollector<Set<T>>) {
        values.collect(collector)
    }
}
