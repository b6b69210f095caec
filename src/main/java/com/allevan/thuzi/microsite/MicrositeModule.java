/*
 * Registers only the microsite's view bindings, keyed by MICROSITE_KEY and built by a
 * BindingFactory. Initialization just runs FeatureModule's default behaviour.
 */
package com.allevan.thuzi.microsite;

import app.binding.BindingFactory;
import app.graphics.cache.ViewBindings;

import runtime.Checks;

import modules.FeatureModule;

import registry.ComponentRegistrar;

import scope.BindingScope;

public final class MicrositeModule implements FeatureModule {

    @Override
    public void registerServices(ComponentRegistrar registrar) {
        Checks.checkParameter(registrar, "registrar");
        // Unlike FanscanModule, it registers no service, resolver or view model bindings.
        ViewBindings.bind(registrar, MicrositeFeature.MICROSITE_KEY, new BindingFactory(4));
    }

    @Override
    public void initialize(BindingScope bindingScope) {
        FeatureModule.super.initialize(bindingScope);
    }
}
