package observers

import com.allevan.ticketing.providers.calrerel.conditions.CalrerelLoggedInCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: whether the logged-in state [source] emits is the one the condition's parameter expects. */
internal class ConditionObserver(
    private val source: Flow<Boolean>,
    private val data: CalrerelLoggedInCondition.CalrerelLoggedInConditionData,
    private val condition: Any,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { loggedIn -> collector.emit(data.isLoggedIn == loggedIn) }
}
