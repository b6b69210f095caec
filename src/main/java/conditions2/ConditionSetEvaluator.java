package conditions2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.allevan.core.conditions.ConditionSet;

/**
 * Evaluates a whole condition set, either once or as an observable stream of results.
 */
public interface ConditionSetEvaluator {

    /**
     * Evaluates the current status of the condition set and returns a boolean.
     */
    boolean matches(ConditionSet conditions);

    /**
     * Returns an observable stream of the current status of the condition set.
     */
    Flow<Boolean> observe(ConditionSet conditions);

    MutableStateFlow getStateFlow();
}
