package Oc

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Starts the store held in [ref]: from then on it reduces the actions sent to it. */
class StoreStartBlock(private val ref: Ref.ObjectRef<*>, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (ref.element as StoreSender).run()
    }
}
