package app.remotestate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The remote state dispatcher's start: it follows the core configuration and keeps its remote state settings. */
class ConcreteSessionManager(private val dispatcher: CMSRemoteStateDispatcher, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.configHolder.configuration.collect { configuration ->
            configuration?.remoteState?.let { dispatcher.remoteStateConfig = it }
        }
    }
}
