/*
 * Registers the location feature's bindings with the component registrar: two condition
 * predicates, each keyed by its condition's key, the recipe and recipe override under string
 * qualifiers, and the configuration holder, location store and location service as singletons
 * under the default qualifier. The providers resolve each other through the scope: both recipe
 * bindings read the default-qualifier LocationConfigurationHolder bound here, and the permissions
 * predicate resolves the LocationService bound here. The region predicate instead resolves the
 * ContentManagerHandle that LocalStorageModule binds, so that binding has to be resolvable from
 * the same scope.
 */
package com.allevan.core.location;

import qualifiers.DefaultQualifier;

import app.bindings2.DependencyBindings;
import app.di.ServiceBinder;

import conditions2.ConditionPredicate;
import conditions2.ProviderBinding;

import com.allevan.core.conditions.ConditionInfo;
import com.allevan.core.location.conditions.LocationPermissionsCondition;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import configuration.LocationConfigurationHolder;

import locationstore.LocationStore;

import recipes.LocationRecipe;
import recipes.LocationRecipeOverride;

import service.LocationService;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

public final class LocationModule implements FeatureModule {
    @Override // modules.FeatureModule
    public final void initialize(BindingScope bindingScope) {
        FeatureModule.super.initialize(bindingScope);
    }

    @Override // modules.FeatureModule
    public final void registerServices(ComponentRegistrar registrar) {
        m_2.e(registrar, "registrar");
        LocationRegionCondition.Companion.getClass();
        // Both ConditionPredicate bindings share a type and scope type; only their condition keys,
        // this one and conditionKey2, tell them apart.
        ConditionInfo.Key conditionKey = LocationRegionCondition.conditionKey;
        LocationRegionConstructor locationRegionConstructor = LocationRegionConstructor.INSTANCE;
        LocationRegionConstructor locationRegionConstructor2 = LocationRegionConstructor.INSTANCE;
        LocationRegionProvider locationRegionProvider = new LocationRegionProvider();
        BindingScopeType bindingScopeType = BindingScopeType.PROVIDER;
        registrar.bind(H_2.a.b(ConditionPredicate.class), bindingScopeType, conditionKey, new ProviderBinding((p_2) locationRegionProvider));
        LocationConfigConstructor locationConfigConstructor = LocationConfigConstructor.INSTANCE;
        LocationConfigConstructor locationConfigConstructor2 = LocationConfigConstructor.INSTANCE;
        LocationConfigProvider locationConfigProvider = new LocationConfigProvider();
        // Lookups for LocationRecipe must pass the string "recipe"; LocationConfigProvider builds
        // it from the holder bound below.
        registrar.bind(H_2.a.b(LocationRecipe.class), bindingScopeType, "recipe", locationConfigProvider);
        LocationServiceConstructor locationServiceConstructor = LocationServiceConstructor.INSTANCE;
        LocationServiceConstructor locationServiceConstructor2 = LocationServiceConstructor.INSTANCE;
        LocationServiceProvider locationServiceProvider = new LocationServiceProvider();
        // Qualified "recipeOverride"; LocationServiceProvider needs both a Context and the holder
        // from the scope.
        registrar.bind(H_2.a.b(LocationRecipeOverride.class), bindingScopeType, "recipeOverride", locationServiceProvider);
        int locationConfigFactory = LocationConfigFactory.INSTANCE;
        int locationConfigFactory2 = LocationConfigFactory.INSTANCE;
        LocationConfigInstanceProvider locationConfigInstanceProvider = new LocationConfigInstanceProvider();
        // Bound with SINGLETON scope type under the default qualifier, which is the qualifier both
        // LocationConfigProvider and LocationServiceProvider use to resolve the holder.
        registrar.bind(H_2.a.b(LocationConfigurationHolder.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, locationConfigInstanceProvider);
        registrar.bind(H_2.a.b(LocationStore.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, new DependencyBindings(4));
        registrar.bind(H_2.a.b(LocationService.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, new ServiceBinder(7));
        LocationPermissionsCondition.Companion.getClass();
        ConditionInfo.Key conditionKey2 = LocationPermissionsCondition.conditionKey;
        LocationPermissionsConstructor locationPermissionsConstructor = LocationPermissionsConstructor.INSTANCE;
        LocationPermissionsConstructor locationPermissionsConstructor2 = LocationPermissionsConstructor.INSTANCE;
        LocationPermissionsProvider locationPermissionsProvider = new LocationPermissionsProvider();
        // The permissions predicate is built from the LocationService resolved through the default
        // qualifier, the binding registered just above.
        registrar.bind(H_2.a.b(ConditionPredicate.class), bindingScopeType, conditionKey2, new ProviderBinding((p_2) locationPermissionsProvider));
    }
}
