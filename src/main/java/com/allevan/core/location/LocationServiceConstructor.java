/*
 * Wraps the LocationRecipeOverride constructor as a two-argument function: o takes a Context and a
 * LocationConfigurationHolder, in that order, and returns a new override.
 */
package com.allevan.core.location;

import android.content.Context;

import gd.p_2;

import hd.l_2;
import hd.m_2;

import configuration.LocationConfigurationHolder;

import recipes.LocationRecipeOverride;

public final class LocationServiceConstructor extends l_2 implements p_2 {
    /**
     * Arity 2 matches o's two parameters; callers must pass the Context first and the holder
     * second, or the casts fail.
     */
    public static final LocationServiceConstructor INSTANCE = new LocationServiceConstructor(2, LocationRecipeOverride.class, "<init>", "<init>(Landroid/content/Context;Lcom/allevan/core/location/LocationConfigurationHolder;)V", 0);

    @Override
    public final Object o(Object obj, Object obj2) {
        Context p0 = (Context) obj;
        LocationConfigurationHolder p1 = (LocationConfigurationHolder) obj2;
        m_2.e(p0, "p0");
        m_2.e(p1, "p1");
        return new LocationRecipeOverride(p0, p1);
    }

    public LocationServiceConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
