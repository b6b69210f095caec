package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Passes a time (in milliseconds) on only when it falls into another slot of [intervalMillis] than the last one passed. */
class TimeSlotFlowMapper(private val downstream: FlowCollector<Any?>, private val intervalMillis: Long) : FlowCollector<Long> {
    private var slot: Long? = null

    override suspend fun emit(value: Long) {
        val current = value / intervalMillis
        if (current != slot) {
            slot = current
            downstream.emit(value)
        }
    }
}
