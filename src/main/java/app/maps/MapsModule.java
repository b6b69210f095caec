/*
 * Registers the maps feature with a component registrar: first three UI components, then a series
 * of bindings. Each binding is keyed by a type class, a scope kind and a qualifier, with a
 * provider function that builds the instance from a binding scope. Only the MapsRepository binding
 * is a singleton; every other binding here uses the PROVIDER scope kind.
 */
package app.maps;

import app.badges.BadgeFeatureDefinitions;
import app.badges.CoreBindingFactory;
import app.badges.FeatureBindingFactory;

import Tc.Unit;

import com.allevan.lorroren.counter.Counter;
import com.allevan.maps.common.IsInMyLocationsCondition;
import com.allevan.maps.geomap.GeoMapComponent;
import com.allevan.maps.locationdetail.LocationDetailComponent;
import com.allevan.maps.locationlist.LocationListComponent;
import com.allevan.maps.searchProvider.LocationsSearchProvider;

import hd.Reflection;
import hd.Intrinsics;

import nb.CounterKeys;

import registry.ComponentRegistrar;

import vb.MapsRepository;
import vb.RecipeRepository;
import vb.RecipeOverride;

import conditions2.ConditionPredicate;

import schedule.ScheduleStore;

import ja.SearchProvider;

import modules.FeatureModule;

import scope.BindingScope;

import scopes.BindingScopeType;

public final class MapsModule implements FeatureModule {
    @Override
    public final void register(ComponentRegistrar componentRegistrar) {
        Intrinsics.checkNotNullParameter(componentRegistrar, "registrar");
        componentRegistrar.add(new GeoMapComponent());
        componentRegistrar.add(new LocationDetailComponent());
        componentRegistrar.add(new LocationListComponent());
        MapsLocalizationFactory mapsLocalizationFactory = MapsLocalizationFactory.INSTANCE;
        // Bound as a singleton with the Unit qualifier, so the Unit-qualified MapsRepository
        // lookups made by RecipeProvider and RecipeOverrideProvider resolve to this binding.
        componentRegistrar.bind(Reflection.factory.getOrCreateKotlinClass(MapsRepository.class), BindingScopeType.SINGLETON, Unit.INSTANCE, new LocalizationServiceProvider());
        MapsRepositoryFactory mapsRepositoryFactory = MapsRepositoryFactory.INSTANCE;
        BindingScopeType bindingScopeType = BindingScopeType.PROVIDER;
        // PROVIDER bindings carry string or key qualifiers, so several bindings of one type can
        // coexist and each is looked up by name.
        componentRegistrar.bind(Reflection.factory.getOrCreateKotlinClass(RecipeRepository.class), bindingScopeType, "recipe", new RecipeProvider());
        RecipeOverrideFactory recipeOverrideFactory = RecipeOverrideFactory.INSTANCE;
        componentRegistrar.bind(Reflection.factory.getOrCreateKotlinClass(RecipeOverride.class), bindingScopeType, "recipeOverride", new RecipeOverrideProvider());
        LocationsSearchProviderFactory locationsSearchProviderFactory = LocationsSearchProviderFactory.INSTANCE;
        // Registers the locations search provider under LocationsSearchProvider.KEY.
        // SearchProvidersViewModel finds it only when a SearchProviderInfo key equals this
        // qualifier.
        componentRegistrar.bind(Reflection.factory.getOrCreateKotlinClass(SearchProvider.class), bindingScopeType, LocationsSearchProvider.KEY, new LocationsSearchProviderProvider());
        // The numeric arguments to BadgeFeatureDefinitions, CoreBindingFactory and
        // FeatureBindingFactory are passed through as given. The condition and counter bindings
        // wrap those factories in typed adapters that cast their result.
        componentRegistrar.bind(Reflection.factory.getOrCreateKotlinClass(ScheduleStore.class), bindingScopeType, "MyLocations", new BadgeFeatureDefinitions(4));
        componentRegistrar.bind(Reflection.factory.getOrCreateKotlinClass(ConditionPredicate.class), bindingScopeType, IsInMyLocationsCondition.Companion.getConditionKey(), new MyLocationsConditionProvider(new CoreBindingFactory(7)));
        componentRegistrar.bind(Reflection.factory.getOrCreateKotlinClass(Counter.class), bindingScopeType, CounterKeys.counterKey, new CounterProvider(new FeatureBindingFactory(9)));
    }

    @Override
    public final void bindScope(BindingScope bindingScope) {
        // Delegates to the interface's default scope binding and adds nothing of its own.
        FeatureModule.DefaultImpls.bindScope(bindingScope);
    }
}
