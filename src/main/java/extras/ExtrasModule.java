package extras;

import modules.FeatureModule;

/** The extras that the interface kit's and the integration part's root modules register: no file gives it bindings of its own. */
public final class ExtrasModule implements FeatureModule {
}
