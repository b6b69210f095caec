package extras;

import kotlin.jvm.internal.Reflection;
import modules.FeatureModule;
import qualifiers.DefaultQualifier;
import registry.ComponentRegistrar;
import scopes.BindingScopeType;
import startup.StartupTask;

/**
 * The extras that the interface kit's and the integration part's root modules register: the
 * integration part's start step, which IntegrationModule resolves once the modules are installed.
 */
public final class ExtrasModule implements FeatureModule {
    @Override
    public void register(ComponentRegistrar registrar) {
        registrar.register(Reflection.getOrCreateKotlinClass(StartupTask.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, (scope, params) -> new StartupTask());
    }
}
