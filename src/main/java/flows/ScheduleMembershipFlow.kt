package flows

import com.allevan.event.scheduleItem.conditions.IsInMyScheduleCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the condition's schedule item is in each set of schedule ids that [ids] emits. */
class ScheduleMembershipFlow(
    private val ids: Flow<Set<Long>>,
    private val data: IsInMyScheduleCondition.MyScheduleData,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        ids.collect { collector.emit(data.scheduleItemId in it) }
    }
}
