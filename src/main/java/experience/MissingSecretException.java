package experience;

/** A secret that the experience repository doesn't hold. */
public final class MissingSecretException extends RuntimeException {
    public MissingSecretException(String message, Throwable cause) {
        super(message, cause);
    }
}
