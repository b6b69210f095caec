package conditions

import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator

/** A layout part that carries conditions: the set that must hold for it to show, or null. */
interface ConditionProvider {
    fun buildConditions(): ConditionSet?
}

/** The parts whose conditions hold now (a part with none always does). */
fun <T : ConditionProvider> List<T>.filterMatching(evaluator: ConditionSetEvaluator): List<T> =
    filter { part -> part.buildConditions()?.let { evaluator.matches(it) } ?: true }
