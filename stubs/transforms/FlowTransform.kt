// Stand-in name for combine's transform step (kotlinx.coroutines): emits the function's value for each set of latest values.
package transforms

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class FlowTransform(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val function: FlowTransformFunction) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(function.invoke(values))
}
