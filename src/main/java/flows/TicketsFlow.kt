package flows

import com.allevan.ticketing.models.Ticket
import com.allevan.ticketing.providers.calrerel.conditions.CalrerelTicketsCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: whether the stored tickets [source] emits hold one that the condition's filters match. */
internal class TicketsFlow(
    private val source: Flow<List<Ticket>>,
    private val condition: CalrerelTicketsCondition,
    private val parameter: CalrerelTicketsCondition.CalrerelTicketsConditionParameter,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { tickets -> collector.emit(condition.hasMatchingTicket(tickets, parameter)) }
}
