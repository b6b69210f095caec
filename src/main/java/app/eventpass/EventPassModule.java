/*
 * Registers the event pass feature with the component registrar: the view model binding and, under
 * the feature key, the EventPassBindings factory at index 0, which yields a new
 * EventPassFeatureInitializer.
 */
package app.eventpass;

import androidx.lifecycle.ViewModel;

import registry.ComponentRegistrar;

import scopes.BindingScopeType;

import com.allevan.thuzi.eventpass.initializer.EventPassFeatureInitializer;

import modules.FeatureModule;

import hd.H_2;
import hd.m_2;

import scope.BindingScope;

import app.graphics.cache.ViewBindings;

public final class EventPassModule implements FeatureModule {
    @Override
    public final void registerComponents(ComponentRegistrar registrar) {
        m_2.e(registrar, "registrar");
        // The view model is bound as a PROVIDER through ProviderAdapter, using index 0 of
        // ServiceBindings.
        registrar.registerProvider(H_2.a.b(ViewModel.class), BindingScopeType.PROVIDER, EventPassViewModel.class, new ProviderAdapter(new ServiceBindings(0)));
        EventPassFeatureInitializer.Companion.getClass();
        ViewBindings.register(registrar, EventPassFeatureInitializer.FEATURE_KEY, new EventPassBindings(0));
    }

    @Override
    public final void bindScope(BindingScope bindingScope) {
        // Scope binding adds nothing of its own and uses the FeatureModule default.
        FeatureModule.DefaultImpls.bindScope(bindingScope);
    }
}
