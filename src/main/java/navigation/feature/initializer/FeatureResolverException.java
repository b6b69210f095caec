package navigation.feature.initializer;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;

/**
 * Signals that no initializer matches a FeatureKey. getMessage rebuilds the text from key on each
 * call, and a null key prints as "null".
 */
public final class FeatureResolverException extends Throwable {
    public final FeatureKey key;

    public FeatureResolverException(FeatureKey key) {
        this.key = key;
    }

    @Override
    public final String getMessage() {
        return "[FeatureResolverException] Couldn't find Initializer associated with key " + this.key + ".";
    }
}
