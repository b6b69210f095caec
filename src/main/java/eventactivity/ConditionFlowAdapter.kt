package eventactivity

import conditions.ConditionProvider
import flow.DataFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The [part] while its conditions hold ([validated]), null while they don't. */
class ConditionFlowAdapter(private val validated: DataFlow<Boolean>, private val part: ConditionProvider, kind: Int) : DataFlow<ConditionProvider?> {
    override suspend fun collect(collector: FlowCollector<ConditionProvider?>) =
        validated.map { holds -> if (holds) part else null }.collect(collector)
}
