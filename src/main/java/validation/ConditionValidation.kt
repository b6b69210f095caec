package validation

import conditions.ConditionProvider
import conditions2.ConditionSetEvaluator
import flow.DataFlow
import flow.ValueFlow
import kotlinx.coroutines.flow.FlowCollector

object ConditionValidation {
    /** Whether [part]'s conditions hold, each time that changes (a part with none always holds). */
    @JvmStatic
    fun validateConditions(part: ConditionProvider, evaluator: ConditionSetEvaluator): DataFlow<Boolean> {
        val conditions = part.buildConditions() ?: return ValueFlow(true, 0)
        return object : DataFlow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) = evaluator.observe(conditions).collect(collector)
        }
    }
}
