package app.binding;

import Fe.Y_2;

/**
 * IPLocationRestrictedAreaCondition in BindingFactory resolves this under the default qualifier.
 */
public interface LocationProvider {
    Y_2 getLocationState();
}
