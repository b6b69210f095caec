/*
 * Wires the service manager into the dependency registrar. register adds three bindings:
 * ServiceSetUpdater as a default-qualified singleton built by ServiceBindings kind 0,
 * ServicesConfigurationHolder as a singleton built by ServiceFactoryLambda, and ServiceRecipe as a
 * provider under the "recipe" qualifier built by RecipeProviderLambda. RecipeProviderLambda in
 * turn resolves the holder. initialize must run after register, because it resolves the
 * ServiceSetUpdater binding.
 */
package app.servicemanager.coroutines;

import qualifiers.DefaultQualifier;

import runtime.Checks;
import runtime.Reflection;
import runtime.ReflectionFactory;

import java.util.Arrays;

import dependency.DependencyHelper;

import modules.FeatureModule;
import registry.ComponentRegistrar;
import scopes.BindingScopeType;
import scope.BindingScope;
import kotlin.reflect.KClass;
import registration.BindingParams;

public final class ServicesModule implements FeatureModule {
    @Override
    public final void register(ComponentRegistrar registrar) {
        Checks.checkNotNullParameter(registrar, "registrar");
        ServiceBindings bindings = new ServiceBindings(0);
        DefaultQualifier companion = DefaultQualifier.INSTANCE;
        ReflectionFactory factory = Reflection.factory;
        KClass updaterKey = factory.typeKeyOf(ServiceSetUpdater.class);
        BindingScopeType singleton = BindingScopeType.SINGLETON;
        // Kind 0 builds a ConcreteServiceManager from every ServiceHandle binding matched by
        // KeyMatchFilter.
        registrar.register(updaterKey, singleton, companion, bindings);
        int marker = ServiceConstructorRef.MARKER;
        int marker2 = ServiceConstructorRef.MARKER;
        ServiceFactoryLambda lambda = new ServiceFactoryLambda();
        registrar.register(factory.typeKeyOf(ServicesConfigurationHolder.class), singleton, companion, lambda);
        RecipeConstructorRef recipeRef = RecipeConstructorRef.INSTANCE;
        RecipeConstructorRef recipeRef2 = RecipeConstructorRef.INSTANCE;
        RecipeProviderLambda lambda2 = new RecipeProviderLambda();
        registrar.register(factory.typeKeyOf(ServiceRecipe.class), BindingScopeType.PROVIDER, "recipe", lambda2);
    }

    @Override
    public final void initialize(BindingScope resolver) {
        Checks.checkNotNullParameter(resolver, "resolver");
        Object[] noArgs = new Object[0];
        DefaultQualifier companion = DefaultQualifier.INSTANCE;
        // The result is discarded. The lookup only forces the singleton to be built here, which
        // resolves all matching ServiceHandle bindings and its other dependencies at that point.
        DependencyHelper.unwrap(resolver.get(Reflection.factory.typeKeyOf(ServiceSetUpdater.class), companion, new BindingParams(Arrays.copyOf(noArgs, 0))));
    }
}
