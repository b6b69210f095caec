package locationapi;

import com.google.android.gms.common.Feature;

import feature.ServiceFeature;

/**
 * Play services location's API features under the name the app's copy of the location client uses,
 * taken from the real library's list (com.google.android.gms.location.zzm). statusCallbackFeature is
 * "location_updates_with_callback", which lets the service report through a status callback.
 */
public final class LocationFeatures {
    public static final ServiceFeature[] apiFeatures;
    public static final ServiceFeature statusCallbackFeature = ServiceFeature.of(com.google.android.gms.location.zzm.zzj);

    static {
        Feature[] features = com.google.android.gms.location.zzm.zzl;
        apiFeatures = new ServiceFeature[features.length];
        for (int i = 0; i < features.length; i++) {
            apiFeatures[i] = ServiceFeature.of(features[i]);
        }
    }

    private LocationFeatures() {
    }
}
