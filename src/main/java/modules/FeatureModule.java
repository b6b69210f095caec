package modules;

import registry.ComponentRegistrar;
import scope.BindingScope;

/** A part of the app: it registers its bindings first, then is initialized against the filled scope. */
public interface FeatureModule {
    default void registerServices(ComponentRegistrar registrar) {
    }

    default void registerComponents(ComponentRegistrar registrar) {
    }

    default void initialize(BindingScope scope) {
    }
}
