package conditions2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.serialization.json.JsonElement;

/**
 * Predicate that evaluates a condition and provides an observable source of condition states.
 */
public interface ConditionPredicate {

    /**
     * Evaluates the current status of the condition and returns a boolean
     */
    boolean matches(JsonElement params);

    /**
     * Returns an observable stream of the status of the condition.
     */
    Flow<Boolean> observe(JsonElement params);
}
