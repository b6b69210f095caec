package He;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' getLastLocation RemoteCall (renamed He.x_2.w) as a stand-in: the newest last
 * known location of the platform's enabled providers, or null (B3.e_2).
 */
public final class x_2 implements RemoteCall<B3.e_2, TaskCompletionSource<Location>> {
    public static final x_2 w = new x_2();

    @Override
    public void accept(B3.e_2 client, TaskCompletionSource<Location> source) {
        Location newest = null;
        for (String provider : client.locationManager.getProviders(true)) {
            Location location = client.locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        source.setResult(newest);
    }
}
