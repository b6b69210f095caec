package locationapi;

/** Play services' ILocationCallback stub under the name the app's copy of the location client uses: a local binder for the callback's descriptor. */
public abstract class LocationCallbackBase extends common.StatusCallbackStub implements LocationCallbackHandle {
    public LocationCallbackBase(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
