package features;

import androidx.fragment.app.Fragment;

import naming.FragmentNames;

/** The key a feature's fragment is shown and stacked under. */
public final class FeatureKeys {
    public static String keyOf(Fragment feature) {
        return FragmentNames.nameOf(feature);
    }
}
