/*
 * Singleton function object that constructs a LocationsSearchProvider from a MapsRepository and a
 * ConfigProvider, in that order. Its superclass carries reflective metadata describing a
 * two-argument constructor reference, and invoke casts and null-checks both arguments before
 * constructing.
 */
package app.maps;

import com.allevan.maps.searchProvider.LocationsSearchProvider;

import gd.Function2;

import hd.FunctionReferenceImpl;
import hd.Intrinsics;

import config.ConfigProvider;

import vb.MapsRepository;

public final class LocationsSearchProviderFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance; the arity of 2 matches the two arguments invoke takes.
     */
    public static final LocationsSearchProviderFactory INSTANCE = new LocationsSearchProviderFactory(2, LocationsSearchProvider.class, "<init>", "<init>(Lcom/allevan/maps/recipe/MapsRepository;Lcom/allevan/core/localization/service/LocalizationService;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapsRepository mapsRepository = (MapsRepository) obj;
        ConfigProvider localizationService = (ConfigProvider) obj2;
        Intrinsics.checkNotNullParameter(mapsRepository, "p0");
        Intrinsics.checkNotNullParameter(localizationService, "p1");
        return new LocationsSearchProvider(mapsRepository, localizationService);
    }

    public LocationsSearchProviderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
