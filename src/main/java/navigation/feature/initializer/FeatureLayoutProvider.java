package navigation.feature.initializer;

import com.allevan.lorroren.navigation.feature.info.FeatureInfo;

import layout.Layout;

/**
 * Depending on the [FeatureInfo], we should be able to retrieve the corresponding [FeatureInitializer].
 */
public interface FeatureLayoutProvider {

    /**
     * Returns an initializer rather than a layout, for a feature whose required parameters are
     * absent.
     */
    public FeatureInitializer createMissingParamsError(FeatureInfo featureInfo);

    public Layout createLayout(FeatureInfo featureInfo);
}
