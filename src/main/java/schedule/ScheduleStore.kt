package schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import favorites.FavoriteRef

/**
 * The set of ids a user keeps in one of their lists (bound under "MySchedule", "MyActivities",
 * "MyPerformers" and "MyLocations"). It is read now, or followed as a flow of the whole set, and
 * entries are added and removed.
 */
open class ScheduleStore<T> protected constructor(private val values: MutableStateFlow<Set<T>>) : Flow<Set<T>> {
    constructor(initial: Set<T> = emptySet()) : this(MutableStateFlow(initial))

    val ids: Set<T> get() = values.value

    fun currentValues(): Set<T> = values.value

    fun observeValues(): StateFlow<Set<T>> = values

    fun observe(): StateFlow<Set<T>> = values

    fun asFlow(): StateFlow<Set<T>> = values

    fun identifierFlow(): StateFlow<Set<T>> = values

    fun flow(): StateFlow<Set<T>> = values

    operator fun contains(id: T): Boolean = id in values.value

    /** Keeps the entry's id; followers see the new set. */
    fun add(entry: FavoriteRef<T>) = values.update { it + entry.id }

    /** Drops the entry's id; followers see the new set. */
    fun remove(entry: FavoriteRef<T>) = values.update { it - entry.id }

    override suspend fun collect(collector: FlowCollector<Set<T>>) {
        values.collect(collector)
    }
}
