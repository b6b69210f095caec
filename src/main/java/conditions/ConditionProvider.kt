package conditions

import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator

<<<<<<< HEAD
/** Something shown only while its conditions hold; none means always. */
=======
/** A layout part that carries conditions: the set that must hold for it to show, or null. */
>>>>>>> main
interface ConditionProvider {
    fun buildConditions(): ConditionSet?
}

<<<<<<< HEAD
/** The items whose conditions hold now. */
fun <T : ConditionProvider> List<T>.filterMatching(evaluator: ConditionSetEvaluator): List<T> =
    filter { item -> item.buildConditions()?.let { evaluator.matches(it) } ?: true }
=======
/** The parts whose conditions hold now (a part with none always does). */
fun <T : ConditionProvider> List<T>.filterMatching(evaluator: ConditionSetEvaluator): List<T> =
    filter { part -> part.buildConditions()?.let { evaluator.matches(it) } ?: true }
>>>>>>> main
