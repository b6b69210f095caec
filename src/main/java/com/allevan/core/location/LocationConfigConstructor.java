/*
 * Wraps the LocationRecipe constructor as a one-argument function object: e takes a
 * LocationConfigurationHolder and returns a new recipe, and providers call it through the shared
 * INSTANCE.
 */
package com.allevan.core.location;

import configuration.LocationConfigurationHolder;

import hd.l_2;
import hd.m_2;

import recipes.LocationRecipe;

public final class LocationConfigConstructor extends l_2 implements gd.l_2 {
    /**
     * Arity 1 matches the single argument that e accepts.
     */
    public static final LocationConfigConstructor INSTANCE = new LocationConfigConstructor(1, LocationRecipe.class, "<init>", "<init>(Lcom/allevan/core/location/LocationConfigurationHolder;)V", 0);

    @Override
    public final Object e(Object obj) {
        LocationConfigurationHolder p0 = (LocationConfigurationHolder) obj;
        m_2.e(p0, "p0");
        return new LocationRecipe(p0);
    }

    public LocationConfigConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
