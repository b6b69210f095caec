/*
 * Wires the full-screen media feature into dependency registration: a factory keyed by
 * FullScreenMediaFeature.FEATURE_KEY builds the feature on demand, resolving its ImageService from
 * the default binding of the scope it is handed.
 */
package com.allevan.lorroren.fullscreenmedia;

import androidx.annotation.NonNull;

import scope.BindingScope;
import dependency.DependencyHelper;
import app.graphics.cache.ViewBindings;
import app.imageservice.ImageService;
import modules.FeatureModule;
import qualifiers.DefaultQualifier;
import registration.BindingParams;
import registry.ComponentRegistrar;

import java.util.Arrays;

import kotlin.jvm.internal.Reflection;

public final class FullScreenMediaModule implements FeatureModule {

    @Override
    public void registerComponents(@NonNull ComponentRegistrar registrar) {
        // The factory ignores its BindingParams and resolves ImageService again each time it runs.
        ViewBindings.bindFeature(
                registrar,
                FullScreenMediaFeature.FEATURE_KEY,
                (BindingScope scope, BindingParams params) -> new FullScreenMediaFeature((ImageService) DependencyHelper.unwrap(
                        scope.get(Reflection.getOrCreateKotlinClass(ImageService.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))))
        );
    }

    @Override
    public void initialize(@NonNull BindingScope bindingScope) {
        // Initialization is delegated entirely to the shared module installer.
        FeatureModule.ModuleInstaller.install(bindingScope);
    }
}
