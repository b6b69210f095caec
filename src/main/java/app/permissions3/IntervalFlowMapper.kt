package app.permissions3

import kotlinx.coroutines.flow.FlowCollector

/** Passes a time (in milliseconds) on only once [intervalMillis] have gone by since the last one passed. */
class IntervalFlowMapper(private val downstream: FlowCollector<Any?>, private val intervalMillis: Long) : FlowCollector<Long> {
    private var last: Long? = null

    override suspend fun emit(value: Long) {
        val previous = last
        if (previous == null || value - previous >= intervalMillis) {
            last = value
            downstream.emit(value)
        }
    }
}
