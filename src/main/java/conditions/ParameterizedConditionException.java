package conditions;

/** A condition that needs parameters was checked without any. */
public final class ParameterizedConditionException extends ConditionException {
    public static final ParameterizedConditionException MISSING_PARAMS =
            new ParameterizedConditionException("The condition needs parameters, but none were given");

    public ParameterizedConditionException(String message) {
        super(message);
    }
}
