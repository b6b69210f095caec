package modules;

import registry.ComponentRegistrar;
import scope.BindingScope;

/**
 * A part of the app: it registers its bindings first (every register step, when the registrar
 * installs it), then is initialized against the filled scope (every initialize step, once, by
 * initialization.Initializer). The modules name these steps differently; each defaults to nothing.
 */
public interface FeatureModule {
    default void registerServices(ComponentRegistrar registrar) {
    }

    default void registerComponents(ComponentRegistrar registrar) {
    }

    default void register(ComponentRegistrar registrar) {
    }

    default void registerProviders(ComponentRegistrar registrar) {
    }

    default void install(ComponentRegistrar registrar) {
    }

    default void initialize(BindingScope scope) {
    }

    default void onStart(BindingScope scope) {
    }

    default void onBind(BindingScope scope) {
    }

    default void bind(BindingScope scope) {
    }

    default void bindScope(BindingScope scope) {
    }

    default void install(BindingScope scope) {
    }

    default void installModule(BindingScope scope) {
    }

    default void installModules(BindingScope scope) {
    }

    default void configureModule(BindingScope scope) {
    }

    default void configure(BindingScope scope) {
    }

    default void declareServices(BindingScope scope) {
    }

    default void resolveDependencies(BindingScope scope) {
    }

    default void uninstall(BindingScope scope) {
    }

    /** Runs every initialize step of the module. */
    static void start(FeatureModule module, BindingScope scope) {
        module.initialize(scope);
        module.onStart(scope);
        module.onBind(scope);
        module.bind(scope);
        module.bindScope(scope);
        module.install(scope);
        module.installModule(scope);
        module.installModules(scope);
        module.configureModule(scope);
        module.configure(scope);
        module.declareServices(scope);
        module.resolveDependencies(scope);
    }

    /** The default steps, as the modules that override a step call them. */
    final class DefaultImpls {
        public static void bindScope(BindingScope scope) {
        }

        public static void installModule(BindingScope scope) {
        }

        public static void installModules(BindingScope scope) {
        }

        public static void uninstall(BindingScope scope) {
        }
    }

    final class Defaults {
        public static void configure(BindingScope scope) {
        }

        public static void declareServices(BindingScope scope) {
        }

        public static void bindScope(BindingScope scope) {
        }
    }

    final class ModuleInstaller {
        public static void install(BindingScope scope) {
        }

        public static void initialize(BindingScope scope) {
        }

        public static void resolveDefaults(BindingScope scope) {
        }
    }
}
