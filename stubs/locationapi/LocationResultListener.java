package locationapi;

import com.google.android.gms.location.LocationResult;

/** Play services' internal location listener under the name the app's copy of the location client uses: takes a LocationResult. */
public interface LocationResultListener {
    void onLocationResult(LocationResult result);
}
