package com.allevan.maps.locationdetail

import app.di3.DependencyDefinition
import app.graphics.cache.ViewBindings
import modules.FeatureModule
import registry.ComponentRegistrar

/** The location detail's part of the maps module: its feature, as DependencyDefinition's default kind builds it. */
class LocationDetailComponent : FeatureModule {
    override fun registerComponents(registrar: ComponentRegistrar) {
        ViewBindings.bindFeature(registrar, LocationDetailFeature.FEATURE_KEY, DependencyDefinition(4))
    }
}
