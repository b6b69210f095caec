package com.allevan.app

import com.allevan.core.location.LocationRegionCondition
import com.allevan.core.location.LocationRegionProvider
import com.allevan.core.location.LocationPermissionsProvider
import com.allevan.core.location.conditions.LocationPermissionsCondition
import app.badges.FeatureBindingFactory
import app.di.ServiceBinder
import app.location.api.GeofenceApi
import preferences.UserPreferences
import region.RegionResolver
import service.LocationService
import scopes.BindingScopeType.SINGLETON
import conditions2.ConditionPredicate
import conditions2.ProviderBinding
import functions.BinaryFunction
import modules.FeatureModule
import registration.BindingParams
import scope.BindingScope
import registry.ComponentRegistrar
import scopes.BindingScopeType.PROVIDER

/**
 * Host bindings of the location part until com.allevan.core.location.LocationModule compiles (it
 * binds its store through app.bindings2.DependencyBindings(4), still pending): the region and
 * location-permissions conditions, through the module's own providers, and the location service
 * (app.di.ServiceBinder(7)). It goes when LocationModule comes in. It also binds the geofencing:
 * app.badges.FeatureBindingFactory(1) builds GeofenceManager, a kind no module of the first commit binds.
 */
@Suppress("UNCHECKED_CAST")
internal class LocationHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(ConditionPredicate::class, PROVIDER, LocationRegionCondition.conditionKey, ProviderBinding(LocationRegionProvider() as BinaryFunction<BindingScope, BindingParams, ConditionPredicate>))
        registrar.bind(LocationService::class, SINGLETON, Unit, ServiceBinder(7))
        registrar.bind(ConditionPredicate::class, PROVIDER, LocationPermissionsCondition.conditionKey, ProviderBinding(LocationPermissionsProvider() as BinaryFunction<BindingScope, BindingParams, ConditionPredicate>))
        // What the location service takes and no file binds: no member of either is called.
        registrar.bind(UserPreferences::class, SINGLETON, Unit) { _, _ -> object : UserPreferences {} }
        registrar.bind(RegionResolver::class, SINGLETON, Unit) { _, _ -> object : RegionResolver {} }
        registrar.bind(GeofenceApi::class, SINGLETON, Unit, FeatureBindingFactory(1) as (Any, Any) -> Any?)
    }
}
