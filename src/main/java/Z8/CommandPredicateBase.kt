package Z8

import condition.ConditionValue
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import navigation.Origin

/**
 * A command that takes params of type [P] and runs from a caller of type [C]: parses its JSON
 * params with [parseParams], then evaluates them with [evaluateParams].
 */
abstract class CommandPredicateBase<C, P : ConditionValue<P>> : app.commands.CommandPredicateBase(0) {
    abstract override fun parseParams(jsonParams: JsonElement): P

    abstract fun evaluateParams(params: P, context: C?): Flow<Boolean>

    @Suppress("UNCHECKED_CAST")
    final override fun evaluateParams(actualParams: ConditionValue<*>, origin: Origin): Fe.l_2<*> =
        Fe.l_2(evaluateParams(actualParams as P, origin as C?))

    final override fun defaultResult(origin: Origin): Fe.l_2<*> = throw UnsupportedOperationException()
}
