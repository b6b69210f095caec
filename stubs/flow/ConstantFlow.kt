// Stand-in name for the flow that flowOf(value) builds (kotlinx.coroutines), as the renamed code creates it.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConstantFlow<T>(private val value: T, @Suppress("unused") private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = collector.emit(value)
}
