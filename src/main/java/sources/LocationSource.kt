package sources

import com.allevan.lorroren.filtering.FilteringInfo
import kotlinx.coroutines.flow.Flow

/** The locations' data as the location list reads it: the ids a filtering leaves out. */
interface LocationSource {
    fun exclusionsFlow(filteringInfo: FilteringInfo?): Flow<Set<String>>
}
