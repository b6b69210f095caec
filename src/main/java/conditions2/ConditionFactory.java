package conditions2;

import com.allevan.core.conditions.ConditionInfo;

import kotlinx.serialization.json.JsonElement;

/**
 * Base interface for instances that can resolve and create condition evaluators.
 */
public interface ConditionFactory {

    /**
     * Create a configured {@link ConditionPredicate} that relates to a registered condition
     * identified by the passed {@param conditionType} identifier.
     *
     * @return configured predicate for the identified condition, or null if an appropriate condition can't be found.
     */
    ConditionPredicate create(ConditionInfo.Key conditionType, JsonElement parameters);
}
