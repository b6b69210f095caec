package com.allevan.app

import app.badges.BadgeFeatureDefinitions
import app.badges.CoreBindingFactory
import app.di3.ProviderBindings
import app.maps.MyLocationsConditionProvider
import app.maps.LocalizationServiceProvider
import app.maps.LocationsSearchProviderProvider
import app.maps.RecipeOverrideProvider
import app.maps.RecipeProvider
import app.widget.WidgetProvider
import com.allevan.lorroren.counter.Counter
import com.allevan.maps.common.IsInMyLocationsCondition
import com.allevan.maps.geomap.GeoMapComponent
import com.allevan.maps.locationdetail.LocationDetailComponent
import com.allevan.maps.locationlist.LocationListComponent
import com.allevan.maps.searchProvider.LocationsSearchProvider
import conditions2.ConditionPredicate
import counters.LocationCounter
import ja.SearchProvider
import kotlinx.serialization.json.JsonElement
import modules.FeatureModule
import nb.CounterKeys
import registration.BindingParams
import registry.ComponentRegistrar
import schedule.ScheduleStore
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER
import scopes.BindingScopeType.SINGLETON
import vb.MapsRepository
import vb.RecipeOverride
import vb.RecipeRepository

/**
 * Host bindings of the maps part until app.maps.MapsModule compiles (it waits on the app/badges
 * FeatureBindingFactory table, which waits on the geofence manager): what MapsModule binds, through its own binding lambdas where they are in, and
 * the widget provider that the location list's view model takes (LorroRenModule's, still pending). At start it reads the shipped maps content into the repository through the maps
 * recipe's override, as no first-commit file runs the content recipes. It goes when MapsModule
 * comes in.
 */
internal class MapsHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.add(GeoMapComponent())
        registrar.add(LocationDetailComponent())
        registrar.add(LocationListComponent())
        registrar.register(MapsRepository::class, SINGLETON, Unit, LocalizationServiceProvider())
        registrar.register(RecipeRepository::class, PROVIDER, "recipe", RecipeProvider())
        registrar.register(RecipeOverride::class, PROVIDER, "recipeOverride", RecipeOverrideProvider())
        registrar.register(SearchProvider::class, PROVIDER, LocationsSearchProvider.KEY, LocationsSearchProviderProvider())
        registrar.register(ScheduleStore::class, PROVIDER, "MyLocations", BadgeFeatureDefinitions(4))
        registrar.register(ConditionPredicate::class, PROVIDER, IsInMyLocationsCondition.conditionKey, MyLocationsConditionProvider(CoreBindingFactory(7)))
        registrar.bind(Counter::class, PROVIDER, CounterKeys.counterKey) { _, params ->
            LocationCounter((params as BindingParams).values[0] as JsonElement, di.get("MyLocations"), di.get())
        }
        registrar.register(WidgetProvider::class, PROVIDER, Unit, ProviderBindings(0))
    }

    override fun initialize(scope: BindingScope) {
        di.get<RecipeOverride>("recipeOverride").apply()
    }
}
