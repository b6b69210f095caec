package app.commands;

import kotlinx.coroutines.flow.Flow;
import Fe.l_2;

import kotlinx.serialization.SerializationException;

import condition.ConditionValue;

import navigation.Origin;

import kotlinx.serialization.json.JsonElement;

/**
 * Base class for all CommandPredicates. Handles the parsing and type-casting
 * of command parameters in a type-safe manner.
 * Don't override evaluate() directly, but instead implement
 * parseParams() and evaluateParams(), or defaultResult() for predicates without params.
 */
public abstract class CommandPredicateBase implements CommandPredicate {
    /** 0 parses and evaluates the params, any other value evaluates without params. */
    public final int kind;

    /**
     * Only 0 parses params; any other value skips parsing and uses defaultResult.
     */
    public CommandPredicateBase(int kind) {
        this.kind = kind;
    }

    /** Parses JsonElement into actual params that are used for typesafe arguments and results. */
    public abstract ConditionValue parseParams(JsonElement jsonParams);

    /** Evaluation logic of predicate. */
    public abstract l_2 evaluateParams(ConditionValue actualParams, Origin origin);

    /** Evaluation logic of predicate that takes no params. */
    public abstract l_2 defaultResult(Origin origin);

    @Override
    public final Flow evaluate(JsonElement jsonParams, Origin origin) {
        switch (kind) {
            case 0:
                // Null params are rejected up front with the shared exception, before parseParams
                // runs.
                if (jsonParams == null) {
                    throw MissingParamsException.MISSING_PARAMS;
                }

                try {
                    ConditionValue actualParams = parseParams(jsonParams);

                    return evaluateParams(actualParams, origin);
                } catch (SerializationException serializationException) {
                    String msg = serializationException.getMessage();
                    // Exceptions without a message get one that includes the raw params.
                    if (msg == null) {
                        msg = "While parsing " + jsonParams + " something went wrong";
                    }

                    throw new CommandParseException(msg);
                } catch (ClassCastException classCastException) {
                    String msg = classCastException.getMessage();
                    if (msg == null) {
                        msg = "While parsing " + jsonParams + " and then casting it, something went wrong";
                    }

                    throw new CommandParseException(msg);
                }
            // Nonzero kinds ignore jsonParams entirely, even when it is null.
            default:
                return defaultResult(origin);
        }
    }
}
