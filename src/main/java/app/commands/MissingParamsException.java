package app.commands;

/** Thrown when evaluate() gets called with missing parameters. */
public final class MissingParamsException extends IllegalArgumentException {
    /**
     * One instance is reused for every throw, so its stack trace shows where it was created.
     */
    public static final MissingParamsException MISSING_PARAMS =
        new MissingParamsException("ParameterizedCommand was missing actual Params");

    public MissingParamsException(String message) {
        super(message);
    }
}
