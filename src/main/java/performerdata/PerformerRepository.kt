package performerdata

import app.events.performers.PerformerEntity
import app.performers.PerformerService
import com.allevan.event.performers.Performer
import com.allevan.lorroren.filtering.FilteringPredicate
import database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/** The event's performers, read from the event database in use; each new database gives them again. */
class PerformerRepository(private val databaseHelper: DatabaseHelper) : PerformerService {
    override fun getPerformers(): Flow<List<Performer>> =
        databaseHelper.getDatabase().filterNotNull().map { database -> database.sessionDao().all.map(::toPerformer) }.flowOn(Dispatchers.IO)

    override fun getPerformer(performerId: String): Flow<Performer> =
        getPerformers().mapNotNull { performers -> performers.firstOrNull { it.id == performerId } }

    /** The performers whose name holds [query], ignoring case. */
    override fun getPerformersByQuery(query: String): Flow<List<Performer>> =
        getPerformers().map { performers -> performers.filter { it.name.orEmpty().contains(query, ignoreCase = true) } }

    /** The performers whose tags pass [filteringPredicate] (all of them without one). */
    override suspend fun applyFilter(filteringPredicate: FilteringPredicate?): List<Performer> =
        getPerformers().first().filter { filteringPredicate?.matches(it.tags) != false }

    private fun toPerformer(entity: PerformerEntity) = Performer(entity.id, entity.name, entity.tags?.split(",").orEmpty())
}
