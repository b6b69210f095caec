package navigation.feature.initializer;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;

import kotlinx.serialization.json.JsonElement;

import layout.Layout;

/**
 * While [FeatureLayoutProvider] deals with the Feature associated with a feature info,
 * [FeatureInitializer] is responsible to build the layout of the Feature with given parameters.
 */
public interface FeatureInitializer {

    /**
     * Parameters may be null; each implementation decides whether that is an error or whether a
     * default layout is built.
     */
    public Layout createLayout(JsonElement parameters);

    public FeatureKey getKey();

    public RedirectionHash getRedirection(JsonElement parameters);
}
