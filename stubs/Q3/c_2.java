package Q3;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

/**
 * Play services' FusedLocationProviderClient implementation (renamed Q3.c_2) as a stand-in: the
 * Play services app that fuses locations isn't on any machine here, so location updates come from
 * the platform's GPS provider (B3.e_2). i is LocationServices.API.
 */
public final class c_2 extends B3.e_2 implements U3.a_2 {
    public static final B3.a_2 i = new B3.a_2("LocationServices.API");

    public c_2(Context context, B3.a_2 api, B3.a_2.c_2 options, B3.e_2.a_2 settings) {
        super(context);
    }

    /** requestLocationUpdates(listener, looper): each location reaches the listener until it is unregistered (b). */
    public d4.z_2<Void> requestLocationUpdates(U3.f_2 listener, Looper looper) {
        LocationListener platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        };
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, platformListener, looper);
        register(new C3.h_2.a_2<>(listener, U3.f_2.class.getSimpleName()), () -> locationManager.removeUpdates(platformListener));
        return new d4.z_2<>(Tasks.forResult(null));
    }
}
