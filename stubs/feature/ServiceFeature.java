package feature;

import com.google.android.gms.common.Feature;

/** Play services' Feature under the name the app's copy of the location client uses, extending the real one with its name as a field. */
public final class ServiceFeature extends Feature {
    public final String name;

    public ServiceFeature(String name, long version) {
        super(name, version);
        this.name = name;
    }

    public static ServiceFeature of(Feature feature) {
        return new ServiceFeature(feature.getName(), feature.getVersion());
    }
}
