package com.allevan.core.localstorage;

import qualifiers.DefaultQualifier;

import app.badges.BadgeStorageDefinitions;
import app.badges.MixedBadgeDefinitions;
import app.di3.DependencyDefinition;
import app.di3.ProviderBindings;
import app.storage.ContentManagerHandle;
import storage.StorageConfig;

import Se.b_2;

import conditions2.ConditionPredicate;
import conditions2.ProviderBinding;

import com.allevan.core.conditions.ConditionInfo;

import hd.H_2;
import hd.m_2;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import scope.BindingScope;

/**
 * Feature module for local storage. It binds a query condition predicate, the content store,
 * local storage and its Json.
 */
public final class LocalStorageModule implements FeatureModule {
    public static final Companion Companion = new Companion();

    @Override // modules.FeatureModule
    public final void initialize(BindingScope bindingScope) {
        // Installation is handed entirely to FeatureModule.ModuleInstaller. The bindings
        // themselves are declared in register.
        FeatureModule.super.initialize(bindingScope);
    }

    @Override // modules.FeatureModule
    public final void registerServices(ComponentRegistrar registrar) {
        m_2.e(registrar, "registrar");
        LocalStorageQueryCondition.Companion.getClass();
        ConditionInfo.Key key = LocalStorageQueryCondition.key;
        ProviderBindings providerBindings = new ProviderBindings(5);
        BindingScopeType bindingScopeType = BindingScopeType.PROVIDER;
        // The predicate is bound under the condition's key, so it can sit beside other
        // ConditionPredicate bindings that use other keys.
        registrar.bind(H_2.a.b(ConditionPredicate.class), bindingScopeType, key, new ProviderBinding(providerBindings));
        DependencyDefinition dependencyDefinition = new DependencyDefinition(3);
        registrar.bind(H_2.a.b(StorageConfig.class), BindingScopeType.SINGLETON, DefaultQualifier.INSTANCE, dependencyDefinition);
        registrar.bind(H_2.a.b(ContentManagerHandle.class), bindingScopeType, DefaultQualifier.INSTANCE, new MixedBadgeDefinitions(5));
        // The Json uses the string qualifier "localStorage", not the default qualifier, so
        // lookups must pass that string to find it.
        registrar.bind(H_2.a.b(b_2.class), BindingScopeType.SINGLETON, "localStorage", new BadgeStorageDefinitions(4));
    }

    public static final class Companion {
    }
}
