package layoutdata;

/** A layout's data is missing or can't be read, so its screen can't be built. */
public class LayoutDataException extends Exception {
    public LayoutDataException(String message) {
        super(message);
    }
}
