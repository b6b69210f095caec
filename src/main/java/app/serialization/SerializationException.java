/*
 * Base serialization error; being an IllegalArgumentException, it is unchecked, so callers need
 * not declare it.
 */
package app.serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
