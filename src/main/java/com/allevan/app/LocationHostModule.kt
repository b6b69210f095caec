package com.allevan.app

import com.allevan.core.location.LocationRegionCondition
import com.allevan.core.location.LocationRegionProvider
import com.allevan.core.location.LocationPermissionsProvider
import com.allevan.core.location.conditions.LocationPermissionsCondition
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.di.ServiceBinder
import app.geofence.GeofenceManager
import app.location.api.GeofenceApi
import com.allevan.app.location.GeofenceBroadcastReceiver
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
 * (app.di.ServiceBinder(7)). It goes when LocationModule comes in. It also binds the geofencing
 * (GeofenceManager) as app.badges.FeatureBindingFactory(1) builds it, until that table compiles.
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
        registrar.bind(GeofenceApi::class, SINGLETON, Unit) { _, _ ->
            val context = di.get<Context>()
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java).setAction("com.allevan.app.ACTION_GEOFENCE_EVENT")
            // Mutable (FLAG_UPDATE_CURRENT | FLAG_MUTABLE), so that the transition's extras reach the
            // receiver; the table's 201326592 makes it immutable, which drops them.
            val broadcast = PendingIntent.getBroadcast(context, 0, intent, 167772160)
            GeofenceManager(Q3.g_2(context, Q3.c_2.i, B3.a_2.c_2.a, B3.e_2.a_2.b), broadcast, Q3.c_2(context, Q3.c_2.i, B3.a_2.c_2.a, B3.e_2.a_2.b))
        }
    }
}
