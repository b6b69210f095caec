/*
 * Registers the registration feature's bindings with a ComponentRegistrar. registerServices pairs
 * each type key with a scope type, a qualifier and a provider. NoRegistrationConfig gets SINGLETON
 * scope; RecipeHolder, RegistrationFileStore, RegistrationManager, RegistrationState, U_2,
 * ConditionPredicate, CommandPredicate and CopyRoutine are registered under
 * BindingScopeType.PROVIDER, and RegistrationFlow goes through ViewBindings.register. The
 * providers resolve their own inputs from the scope when invoked, so several of these bindings
 * consume others registered here. initialize only defers to the FeatureModule default.
 */
package com.allevan.thuzi.registration;

import androidx.lifecycle.U_2;

import scope.BindingScope;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey;
import com.allevan.thuzi.registration.commands.DeviceLinkingCommand;

import app.commands.CommandPredicate;

import conditions2.ConditionPredicate;

import copyroutine.CopyRoutine;


import hd.H_2;
import hd.m_2;

import manager.RegistrationManager;

import modules.FeatureModule;

import kotlin.reflect.KClass;

import onboarding.RegistrationState;

import app.di2.FeatureProviders;
import app.di2.ServiceProviders;

import qualifiers.DefaultQualifier;

import app.registration2.NoRegistrationConfig;
import recipe.RecipeHolder;
import app.registration2.RegistrationFileStore;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import sync.RegistrationSync;

import app.graphics.cache.ViewBindings;

public final class RegistrationModule
    implements FeatureModule
{
    @Override
    public final void registerServices(ComponentRegistrar componentRegistrar)
    {
        m_2.e(componentRegistrar, "registrar");
        DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
        // NoRegistrationConfig is the only binding here with SINGLETON scope. The providers for
        // RecipeHolder, RegistrationFileStore, RegistrationFlow and RegistrationState all resolve
        // it with DefaultQualifier, the qualifier used in this registration.
        ServiceProviders regCfg = new ServiceProviders(3);
        componentRegistrar.register(H_2.a.b(NoRegistrationConfig.class), BindingScopeType.SINGLETON, defaultQualifier, regCfg);
        final RecipeHolderFactory recipeHolderFactory = RecipeHolderFactory.INSTANCE;
        RegistrationConfigurationProvider recipeHolderProvider = new RegistrationConfigurationProvider();
        KClass recipeHolderTypeKey = H_2.a.b(RecipeHolder.class);
        BindingScopeType providerScope = BindingScopeType.PROVIDER;
        // RecipeHolder and RegistrationFileStore are keyed by the string qualifiers "recipe" and
        // "recipeOverride" instead of DefaultQualifier, so those strings tell the two bindings
        // apart.
        componentRegistrar.register(recipeHolderTypeKey, providerScope, "recipe", recipeHolderProvider);
        final RecipeFactory recipeFactory = RecipeFactory.INSTANCE;
        RecipeProvider recProv = new RecipeProvider();
        componentRegistrar.register(H_2.a.b(RegistrationFileStore.class), providerScope, "recipeOverride", recProv);
        final RootLayoutControllerFactory rootLayoutControllerFactory = RootLayoutControllerFactory.INSTANCE;
        RootLayoutControllerProvider rootLayoutControllerProvider = new RootLayoutControllerProvider();
        // RootLayoutControllerProvider serves RegistrationManager by building a
        // RegistrationManagerImpl. RegistrationSyncProvider later resolves RegistrationManager
        // with the same DefaultQualifier.
        componentRegistrar.register(H_2.a.b(RegistrationManager.class), providerScope, defaultQualifier, rootLayoutControllerProvider);
        final RegistrationFlowFactory registrationFlowFactory = RegistrationFlowFactory.INSTANCE;
        RegistrationFlow.Companion.getClass();
        final FeatureKey key = RegistrationFlow.featureKey;
        // RegistrationFlow is bound through ViewBindings.register with its featureKey, not through
        // componentRegistrar.register with a type key.
        ViewBindings.register(componentRegistrar, key, new RegistrationFlowProvider());
        String name = key.name;
        int key1Version = key.version;
        // The onboarding page key copies the feature key's name and version. The RegistrationState
        // binding below is therefore qualified by the same name and version as the
        // RegistrationFlow feature.
        final OnboardingPageKey key23 = new OnboardingPageKey(name, key1Version);

        RegistrationStateFactory registrationStateFactory = RegistrationStateFactory.INSTANCE;
        RegistrationStateProvider registrationStateProvider = new RegistrationStateProvider();
        // RegistrationStateProvider serves RegistrationState, and it builds a RegistrationFlow
        // from the same handle and config that the flow binding uses.
        componentRegistrar.register(
            H_2.a.b(RegistrationState.class),
            BindingScopeType.PROVIDER,
            key23,
            registrationStateProvider);
        RegistrationSyncFactory registrationSyncFactoryObj = RegistrationSyncFactory.INSTANCE;
        RegistrationSyncProvider entryProvider = new RegistrationSyncProvider();
        // RegistrationSyncBinding wraps the provider so that the U_2 binding, qualified by the
        // RegistrationSync class, casts the built RegistrationSync to U_2.
        RegistrationSyncBinding bindingAdapter = new RegistrationSyncBinding(
            entryProvider
        );
        componentRegistrar.register(
            H_2.a.b(U_2.class),
            BindingScopeType.PROVIDER,
            RegistrationSync.class,
            bindingAdapter
        );
        com.allevan.core.conditions.ConditionInfo.Key key2 = ThuziRegisteredCondition.key;
        ThuziRegisteredConditionFactory registeredConditionFactory = ThuziRegisteredConditionFactory.INSTANCE;
        ThuziRegisteredConditionProvider registeredConditionProvider = new ThuziRegisteredConditionProvider();
        ThuziRegisteredConditionBinding bindingAdapter2 = new ThuziRegisteredConditionBinding(registeredConditionProvider);
        // ConditionPredicate is keyed by ThuziRegisteredCondition.key. The binding adapter casts
        // the provider's ThuziRegisteredCondition result to ConditionPredicate.
        componentRegistrar.register(H_2.a.b(ConditionPredicate.class), providerScope, key2, bindingAdapter2);
        com.allevan.lorroren.commands.CommandInfo.Key key3 = DeviceLinkingCommand.key;
        FeatureProviders ff = new FeatureProviders(5);
        KClass classss = H_2.a.b(CommandPredicate.class);
        // The CommandPredicate for DeviceLinkingCommand.key is served by a FeatureProviders
        // instance, not by a provider class from this package.
        componentRegistrar.register(classss, providerScope, key3, ff);
        final ContentRegistrationFactory contentRegFactory = ContentRegistrationFactory.INSTANCE;
        ContentRegistrationProvider contentProv = new ContentRegistrationProvider();
        // CopyRoutine is registered with DefaultQualifier, the qualifier RegistrationSyncProvider
        // uses when it resolves CopyRoutine as its fifth input.
        componentRegistrar.register(H_2.a.b(CopyRoutine.class), providerScope, defaultQualifier, contentProv);
    }

    @Override
    public final void initialize(BindingScope bindingScope)
    {
        // There is no module-specific setup; this calls the interface's default initialize.
        FeatureModule.super.initialize(bindingScope);
    }
}
