package app.commands;

import Fe.h_2;

import app.navigation.Origin;

import kotlinx.serialization.json.JsonElement;

/**
 * A predicate on the params of a ParameterizedCommand, evaluated for an origin.
 */
public interface CommandPredicate {

    /** Evaluate this predicate on JSON params. */
    public h_2<Boolean> evaluate(JsonElement arg, Origin origin);
}
