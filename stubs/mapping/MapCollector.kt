// Stand-in name for the collector that Flow.map (kotlinx.coroutines) wraps around its downstream.
package mapping

import kotlinx.coroutines.flow.FlowCollector

class MapCollector<T>(private val downstream: FlowCollector<Any?>, private val transform: (T) -> Any?) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(transform(value))
}
