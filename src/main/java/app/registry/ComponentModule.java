/*
 * Registers the asset-related bindings with a component registrar. AssetsDefaults is bound as a
 * singleton, while AssetsLoader, AssetsCache, AssetsStorage and AssetsManager are providers; the
 * loader and cache carry the qualifiers "recipe" and "recipeOverride", and the rest use Unit as
 * their key.
 */
package app.registry;

import Tc.Unit;

import app.assets.AssetsManager;
import app.assets.AssetsStorage;
import app.assets2.AssetsCache;
import app.assets2.AssetsDefaults;
import app.assets2.AssetsLoader;
import app.badges.CoreBindingFactory;
import app.badges.FeatureBindingFactory;

import scope.BindingScope;

import hd.Intrinsics;
import hd.Reflection;
import hd.ReflectionFactory;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

public final class ComponentModule implements FeatureModule {
    @Override
    public final void installModules(BindingScope bindingScope) {
        // Module installation is left to the interface's default implementation.
        FeatureModule.DefaultImpls.installModules(bindingScope);
    }

    @Override
    public final void registerComponents(ComponentRegistrar componentRegistrar) {
        Intrinsics.e(componentRegistrar, "registrar");
        ReflectionFactory reflectionFactory = Reflection.factory;
        // The provider classes look up AssetsDefaults and AssetsManager under the Unit key, so
        // these two registrations must keep that key for those lookups to match.
        componentRegistrar.register(reflectionFactory.b(AssetsDefaults.class), BindingScopeType.SINGLETON, Unit.INSTANCE, new CoreBindingFactory(2));
        AssetsRecipeFactory assetsRecipeFactory = AssetsRecipeFactory.FACTORY;
        // These providers resolve their inputs inside invoke rather than at this registration
        // step.
        componentRegistrar.register(reflectionFactory.b(AssetsLoader.class), BindingScopeType.PROVIDER, "recipe", new RecipeProvider());
        ContextRecipeFactory contextRecipeFactory = ContextRecipeFactory.FACTORY;
        componentRegistrar.register(reflectionFactory.b(AssetsCache.class), BindingScopeType.PROVIDER, "recipeOverride", new RecipeOverrideProvider());
        StorageRecipeFactory storageRecipeFactory = StorageRecipeFactory.FACTORY;
        componentRegistrar.register(reflectionFactory.b(AssetsStorage.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new StorageOverrideProvider());
        componentRegistrar.register(reflectionFactory.b(AssetsManager.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new FeatureBindingFactory(3));
    }
}
