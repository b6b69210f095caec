package com.allevan.app

import app.badges.FeatureBindingFactory
import app.location.api.GeofenceApi
import preferences.UserPreferences
import region.RegionResolver
import scopes.BindingScopeType.SINGLETON
import modules.FeatureModule
import registry.ComponentRegistrar

/**
 * What the location service takes and no file binds, and the geofencing:
 * app.badges.FeatureBindingFactory(1) builds GeofenceManager, a kind no module of the first commit binds.
 */
@Suppress("UNCHECKED_CAST")
internal class LocationHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        // No member of either is called.
        registrar.bind(UserPreferences::class, SINGLETON, Unit) { _, _ -> object : UserPreferences {} }
        registrar.bind(RegionResolver::class, SINGLETON, Unit) { _, _ -> object : RegionResolver {} }
        registrar.bind(GeofenceApi::class, SINGLETON, Unit, FeatureBindingFactory(1) as (Any, Any) -> Any?)
    }
}
