package locationapi;

/** Play services' location callback as the app's copy of the location client holds it: told when its request is done. */
public interface LocationCallbackHandle {
    void notifyLocationResult();
}
