package app.commands;

import Ne.i_2;

/** Thrown when parsing predicate params fails. */
public final class CommandParseException extends i_2 {
    /**
     * Being an i_2, it is caught wherever i_2 is handled.
     */
    public CommandParseException(String message) {
        super(message);
    }
}
