/*
 * Moves the repository's performer flow onto an injected dispatcher.
 */
package performers

import com.allevan.event.performers.Performer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import performerdata.PerformerRepository

/** The event's performers from the repository, read on [dispatcher]. */
class PerformersProvider(private val repository: PerformerRepository, private val dispatcher: CoroutineDispatcher) {
    /**
     * Each read builds a new cold flow; nothing is queried until it is collected.
     */
    val performers: Flow<List<Performer>>
        get() = repository.getPerformers().flowOn(dispatcher)
}
