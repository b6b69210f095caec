/*
 * Registers the badges feature's bindings with a ComponentRegistrar: repository, storage name,
 * catalog and catalog provider factories, the feature initialiser under its feature key, and a
 * ViewModel built around the badges repository. Each factory is an index-switched Function2, and
 * index 0 selects the case used here. install only passes the scope on to
 * FeatureModule.ModuleInstaller.
 */
package app.badges;

import androidx.lifecycle.ViewModel;

import com.allevan.thuzi.badges.initializer.BadgesFeatureInitializer;

import data.BadgesCatalog;
import data.BadgesCatalogProvider;
import data.BadgesRepository;

import scope.BindingScope;

import app.graphics.cache.ViewBindings;

import hd.Intrinsics;
import hd.Reflection;

import modules.FeatureModule;

import qualifiers.DefaultQualifier;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

public final class BadgesModule implements FeatureModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final void install(BindingScope bindingScope) {
        FeatureModule.ModuleInstaller.install(bindingScope);
    }

    @Override
    public final void register(ComponentRegistrar componentRegistrar) {
        Intrinsics.e(componentRegistrar, "registrar");
        componentRegistrar.register(Reflection.factory.b(BadgesRepository.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, new BadgeFeatureDefinitions(0));
        // The String bound under the "badges" qualifier is what CoreBindingFactory index 0,
        // registered below for BadgesCatalogProvider, resolves as the second argument of the
        // BadgesDataSource it builds.
        componentRegistrar.register(Reflection.factory.b(String.class), BindingScopeType.PROVIDER, "badges", new BadgeStorageDefinitions(0));
        componentRegistrar.register(Reflection.factory.b(BadgesCatalog.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, new MixedBadgeDefinitions(0));
        componentRegistrar.register(Reflection.factory.b(BadgesCatalogProvider.class), BindingScopeType.PROVIDER, DefaultQualifier.INSTANCE, new CoreBindingFactory(0));
        // Reading Companion forces BadgesFeatureInitializer's class initialisation; the returned
        // Class is discarded.
        BadgesFeatureInitializer.Companion.getClass();
        ViewBindings.bind(componentRegistrar, BadgesFeatureInitializer.FEATURE_KEY, new FeatureBindingFactory(0));
        // Reads of the constructor reference, kept for its class initialisation.
        BadgesRepositoryRef reference = BadgesRepositoryRef.INSTANCE;
        BadgesRepositoryRef sameReference = BadgesRepositoryRef.INSTANCE;
        // Resolving ViewModel with the BadgesRepositoryImpl qualifier runs ProviderWrapper, then
        // BadgesRepositoryProvider. That provider resolves the BadgesRepository bound at the top
        // of this method and passes it to the BadgesRepositoryImpl constructor.
        componentRegistrar.register(Reflection.factory.b(ViewModel.class), BindingScopeType.PROVIDER, BadgesRepositoryImpl.class, new ProviderWrapper(new BadgesRepositoryProvider()));
    }
}
