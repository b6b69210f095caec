package app.location;

/** Play services' ILocationStatusCallback stub under the name the app's copy of the location client uses: a local binder for its descriptor. */
public class LocationStatusCallbackStub extends common.StatusCallbackStub {
    public LocationStatusCallbackStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
