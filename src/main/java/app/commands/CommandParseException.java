package app.commands;

import kotlinx.serialization.SerializationException;

/** Thrown when parsing predicate params fails. */
public final class CommandParseException extends SerializationException {
    /**
     * Being an i_2, it is caught wherever i_2 is handled.
     */
    public CommandParseException(String message) {
        super(message);
    }
}
