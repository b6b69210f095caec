package U3;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;
import java.util.List;

/** Play services' GeofencingRequest (renamed U3.d_2), built through the real GeofencingRequest.Builder. */
public final class d_2 {
    public final GeofencingRequest request;

    /**
     * The tag is ignored here; Play services' request keeps it.
     */
    public d_2(int initialTrigger, String tag, List<Q3.A_2> geofences) {
        List<Geofence> list = new ArrayList<>();
        for (Q3.A_2 geofence : geofences) {
            list.add(geofence.geofence);
        }
        this.request = new GeofencingRequest.Builder().setInitialTrigger(initialTrigger).addGeofences(list).build();
    }
}
