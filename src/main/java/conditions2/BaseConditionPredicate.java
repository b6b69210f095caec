/*
 * Turns a condition's JSON parameters into a boolean answer or a stream of answers, choosing the
 * path by the kind fixed at construction. For kind 0, matches and observe reject null parameters,
 * have the subclass parse them, and pass the parsed object to evaluate or observeValue, rethrowing
 * serialization and cast failures as ConditionException. For other kinds the object must also be a
 * StateCondition, and both methods read its provider's state flow instead of the parameters.
 */
package conditions2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.StateFlow;

import app.schedule.FlowMappingAdapter;

import kotlinx.serialization.SerializationException;

import conditions.ConditionException;

import conditions.ParameterizedConditionException;

import conditionstate.StateCondition;

import condition.ConditionValue;

import kotlinx.serialization.json.JsonElement;

/**
 * Predicate base. With kind 0 it deserializes JSON into a parameter object before further processing;
 * any other kind derives its result from the state held by {@link StateCondition}.
 */
public abstract class BaseConditionPredicate<P> implements ConditionPredicate {
    /**
     * Only 0 is treated specially; every other value takes the state path in both matches and
     * observe.
     */
    public final int kind;

    public BaseConditionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(JsonElement params) {
        switch (kind) {
            case 0:
                if (params == null) {
                    throw ParameterizedConditionException.MISSING_PARAMS;
                }

                try {
                    return evaluate(parse(params));
                } catch (SerializationException e) {
                    // The exception's own message is kept when it has one; otherwise the text
                    // names the parameters that failed.
                    throw new ConditionException(e.getMessage() != null ? e.getMessage() : "While parsing " + params + " something went wrong");
                } catch (ClassCastException e) {
                    throw new ConditionException(e.getMessage() != null ? e.getMessage() : "While parsing " + params + " and then casting it, something went wrong");
                }
            default:
                // Returns the negation of the current state value; these casts sit outside any
                // try, so a subclass that is not a StateCondition fails here with an uncaught
                // ClassCastException.
                return !(Boolean) ((StateCondition) this).provider.getState().getValue();
        }
    }

    public abstract boolean evaluate(P params);

    @Override
    public final Flow<Boolean> observe(JsonElement params) {
        switch (kind) {
            case 0:
                if (params == null) {
                    throw ParameterizedConditionException.MISSING_PARAMS;
                }

                try {
                    return observeValue(parse(params));
                } catch (SerializationException e) {
                    throw new ConditionException(e.getMessage() != null ? e.getMessage() : "While parsing " + params + " something went wrong");
                } catch (ClassCastException e) {
                    throw new ConditionException(e.getMessage() != null ? e.getMessage() : "While parsing " + params + " and then casting it, something went wrong");
                }
            default:
                StateFlow<Boolean> state = ((StateCondition) this).provider.getState();
                return new FlowMappingAdapter(state, 1);
        }
    }

    public abstract Flow observeValue(P params);

    public abstract P parse(JsonElement paramsJson);
}
