/*
 * Registers the inbox's bindings with the component registrar: the InboxViewModel as a ViewModel
 * provider, a factory for InboxFeature under its FEATURE_KEY, and a default-qualified
 * NotificationRepository provider. initialize hands off to the shared module installer.
 */
package com.allevan.lorroren.inbox;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import scope.BindingScope;
import coroutines.ViewModelScope;
import dependency.DependencyHelper;
import app.graphics.cache.ViewBindings;
import modules.FeatureModule;
import notifications.NotificationRepository;
import qualifiers.DefaultQualifier;
import registration.BindingParams;
import registry.ComponentRegistrar;
import scopes.BindingScopeType;
import app.storage.ContentManagerHandle;
import app.binding.ServiceBindings;

import kotlin.jvm.internal.Reflection;

public final class InboxModule implements FeatureModule {

    @Override
    public void registerComponents(@NonNull ComponentRegistrar registrar) {
        // The binding is keyed by the ViewModel class, with InboxViewModel.class given as the
        // concrete type to build.
        registrar.register(
                Reflection.getOrCreateKotlinClass(ViewModel.class),
                BindingScopeType.PROVIDER,
                InboxViewModel.class,
                // The table's kind 6 takes all three dependencies from their default bindings but the
                // scope, which it makes on the IO dispatcher. The NotificationRepository default is
                // registered further down in this method.
                new ServiceBindings(6)
        );

        // The factory ignores both the scope and the params and returns a new InboxFeature on each
        // call.
        ViewBindings.bindFeature(
                registrar,
                InboxFeature.FEATURE_KEY,
                (BindingScope scope, BindingParams params) -> new InboxFeature()
        );

        // The provider ignores its scope and params and builds the repository with no arguments.
        registrar.register(
                Reflection.getOrCreateKotlinClass(NotificationRepository.class),
                BindingScopeType.PROVIDER,
                DefaultQualifier.INSTANCE,
                (scope, params) -> {
                    return new NotificationRepository();
                }
        );
    }

    @Override
    public void initialize(@NonNull BindingScope bindingScope) {
        // Initialization is delegated entirely to the shared module installer.
        FeatureModule.ModuleInstaller.install(bindingScope);
    }
}
