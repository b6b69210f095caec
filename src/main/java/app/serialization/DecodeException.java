package app.serialization;

/** A JSON element that doesn't decode as the value asked for. */
public class DecodeException extends SerializationException {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
