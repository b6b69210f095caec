package Oc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reports a store that could not start through its failure [report]. */
class StoreErrorBlock(private val report: (Throwable) -> Unit, private val throwable: Throwable, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = report(throwable)
}
