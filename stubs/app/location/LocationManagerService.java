package app.location;

import android.os.IInterface;

/**
 * Play services' IGoogleLocationManagerService under the name the app's copy of the location client
 * uses: the Play services app's location service, with the two calls that remove the updates of a
 * PendingIntent (reporting through a status callback or, on older services, the geofencer callbacks).
 */
public interface LocationManagerService extends IInterface {
    void submitWithStatus(PendingIntentHolder request, StatusCallback callback);

    void submitWithGeofencerCallback(PendingIntentHolder request, GeofencerCallback callback);
}
