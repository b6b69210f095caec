package layoutcontent;

/** A layout's content can't be loaded, so its screen can't be built. */
public class LayoutContentException extends Exception {
    public LayoutContentException(String message) {
        super(message);
    }
}
