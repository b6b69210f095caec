package conditions;

/** A condition's parameters can't be read, so the condition can't be checked. */
public class ConditionException extends RuntimeException {
    public ConditionException(String message) {
        super(message);
    }
}
