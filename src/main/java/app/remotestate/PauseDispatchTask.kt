package app.remotestate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On pause, each project's dispatcher sends what its queue still holds. */
class PauseDispatchTask(private val dispatcher: CMSRemoteStateDispatcher, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.projectDispatchers.values.toList().forEach { it.dispatchUpdateMap(null) }
    }
}
