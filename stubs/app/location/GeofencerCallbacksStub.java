package app.location;

/** Play services' IGeofencerCallbacks stub under the name the app's copy of the location client uses: a local binder for its descriptor. */
public class GeofencerCallbacksStub extends common.StatusCallbackStub {
    public GeofencerCallbacksStub(String descriptor, int kind) {
        super(descriptor, kind);
    }
}
