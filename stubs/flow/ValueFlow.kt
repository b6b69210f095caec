// Stand-in name for kotlinx.coroutines' flowOf(value), as the renamed code builds it (the kind is unused).
package flow

import kotlinx.coroutines.flow.FlowCollector

class ValueFlow<T>(private val value: T, kind: Int) : DataFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = collector.emit(value)
}
