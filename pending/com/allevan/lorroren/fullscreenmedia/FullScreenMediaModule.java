package com.allevan.lorroren.fullscreenmedia;

import androidx.annotation.NonNull;

import scope.BindingScope;
import dependency.DependencyHelper;
import features.FeatureBindings;
import app.imageservice.ImageService;
import modules.FeatureModule;
import qualifiers.Default;
import registration.BindingParams;
import registry.ComponentRegistrar;

import java.util.Arrays;

import kotlin.jvm.internal.Reflection;

public final class FullScreenMediaModule implements FeatureModule {

    @Override
    public void registerFeatures(@NonNull ComponentRegistrar registrar) {
        // The factory resolves the default ImageService binding from the scope when it runs, so
        // that binding must be registered before this feature is first built.
        FeatureBindings.bindFeature(
                registrar,
                FullScreenMediaFeature.FEATURE_KEY,
                (BindingScope scope, BindingParams params) -> new FullScreenMediaFeature((ImageService) DependencyHelper.unwrap(
                        scope.get(Reflection.getOrCreateKotlinClass(ImageService.class), Default.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))))
        );
    }

    @Override
    public void registerServices(@NonNull BindingScope bindingScope) {
        FeatureModule.ModuleInstaller.install(bindingScope);
    }
}
