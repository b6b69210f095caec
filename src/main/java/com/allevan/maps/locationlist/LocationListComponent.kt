/*
 * Registers the location list's feature under its key with a factory that makes a new
 * LocationListFeature each time. It registers LocationListViewModel as a ViewModel binding at
 * PROVIDER scope, built by DependencyBindings(10).
 */
package com.allevan.maps.locationlist

import androidx.lifecycle.ViewModel
import app.bindings.DependencyBindings
import app.graphics.cache.ViewBindings
import app.lorroren.BindingProviderAdapter
import modules.FeatureModule
import registration.BindingParams
import scope.BindingScope
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/** The location list's part of the maps module: its feature and its view model (DependencyBindings(10)). */
@Suppress("UNCHECKED_CAST")
class LocationListComponent : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        ViewBindings.bindFeature(registrar, LocationListFeature.FEATURE_KEY) { _, _ -> LocationListFeature() }
        // The cast gives DependencyBindings the two-argument function type that
        // BindingProviderAdapter takes.
        registrar.register(ViewModel::class, PROVIDER, LocationListViewModel::class.java, BindingProviderAdapter(DependencyBindings(10) as Function2<BindingScope, BindingParams, ViewModel>))
    }
}
