package app.commands;

import kotlinx.coroutines.flow.Flow;

import navigation.Origin;

import kotlinx.serialization.json.JsonElement;

/**
 * A predicate on the params of a ParameterizedCommand, evaluated for an origin.
 */
public interface CommandPredicate {

    /** Evaluate this predicate on JSON params. */
    public Flow<Boolean> evaluate(JsonElement arg, Origin origin);
}
