// Stand-in name for combine's collecting step (kotlinx.coroutines' combineInternal), with the renamed code's argument order.
package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

object FlowCombiner {
    @JvmStatic
    fun combine(
        collector: FlowCollector<Any?>,
        continuation: Continuation<Unit>,
        arrayFactory: () -> Array<Any?>,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<Flow<Any?>>,
    ): Any? {
        // arrayFactory is ignored here, unlike kotlinx's combineInternal, which takes each emitted
        // array from it.
        val step: suspend () -> Unit = {
            combine(*flows) { values -> values }.collect { values -> transform(collector, values) }
        }
        @Suppress("UNCHECKED_CAST")
        return (step as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
