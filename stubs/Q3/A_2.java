package Q3;

import com.google.android.gms.location.Geofence;

/**
 * Play services' ParcelableGeofence (renamed Q3.A_2), built through the real Geofence.Builder.
 * Type 1 is a circular region; an expiration of -1 never expires.
 */
public final class A_2 implements U3.b_2 {
    public final Geofence geofence;

    public A_2(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius, long expiration, int notificationResponsiveness, int loiteringDelay) {
        Geofence.Builder builder = new Geofence.Builder()
                .setRequestId(requestId)
                .setTransitionTypes(transitionTypes)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(expiration)
                .setNotificationResponsiveness(notificationResponsiveness);
        if (loiteringDelay >= 0) {
            builder.setLoiteringDelay(loiteringDelay);
        }
        this.geofence = builder.build();
    }
}
