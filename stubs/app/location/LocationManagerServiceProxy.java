package app.location;

import android.os.IBinder;

/**
 * Stand-in for the binder proxy of Play services' location service. That service lives in the Play
 * services app, which no machine here has, so the bound client (serviceclient.BoundServiceClient)
 * never gets a binder to build one on; a call through it fails.
 */
public final class LocationManagerServiceProxy implements LocationManagerService {
    private final IBinder remote;
    private final String descriptor;

    public LocationManagerServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void submitWithStatus(PendingIntentHolder request, StatusCallback callback) {
        throw new IllegalStateException(descriptor + " isn't on this device");
    }

    @Override
    public void submitWithGeofencerCallback(PendingIntentHolder request, GeofencerCallback callback) {
        throw new IllegalStateException(descriptor + " isn't on this device");
    }
}
