package app.events.storage

import kotlin.coroutines.Continuation

/** The continuations of ResourceStore's suspending load and copy. */
object StorageOps {
    class LoadCallback(completion: Continuation<Unit>) : Continuation<Unit> by completion

    class CopyCallback(completion: Continuation<Unit>) : Continuation<Unit> by completion
}
