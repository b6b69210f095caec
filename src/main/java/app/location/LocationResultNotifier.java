/*
 * Hands one fixed LocationResult to each LocationResultListener it is dispatched to. The cast in
 * onNotify throws ClassCastException if the holder passes any other type of object.
 */
package app.location;

import com.google.android.gms.location.LocationResult;

import common.ListenerHolder;
import locationapi.LocationResultListener;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void onNotify(Object object) {
        ((LocationResultListener) object).onLocationResult(this.result);
    }
}
