package condition

import conditions2.ConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement

/**
 * A condition predicate with typed parameters: the JSON params are parsed into [P], then evaluated
 * once or observed as a flow of results.
 */
abstract class ICondition<R, P> : ConditionPredicate {
    abstract fun evaluate(parameter: P): R

    abstract fun checkWithFlow(parameter: P): Flow<R?>

    abstract fun parse(conditionParameters: JsonElement): P

    override fun matches(params: JsonElement?): Boolean = evaluate(parse(params ?: throw errors.ConditionErrors.MISSING_PARAMS)) == true

    override fun observe(params: JsonElement?): Flow<Boolean> =
        checkWithFlow(parse(params ?: throw errors.ConditionErrors.MISSING_PARAMS)).map { it == true }
}
