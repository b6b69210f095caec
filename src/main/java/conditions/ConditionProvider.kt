package conditions

import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator

/** Something shown only while its conditions hold; none means always. */
interface ConditionProvider {
    fun buildConditions(): ConditionSet?
}

/** The items whose conditions hold now. */
fun <T : ConditionProvider> List<T>.filterMatching(evaluator: ConditionSetEvaluator): List<T> =
    filter { item -> item.buildConditions()?.let { evaluator.matches(it) } ?: true }
