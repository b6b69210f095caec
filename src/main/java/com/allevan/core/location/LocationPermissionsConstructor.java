/*
 * Wraps the LocationPermissionsCondition constructor as a one-argument function: e takes a
 * LocationService and returns a new condition, and LocationPermissionsProvider calls it through
 * INSTANCE.
 */
package com.allevan.core.location;

import com.allevan.core.location.conditions.LocationPermissionsCondition;

import hd.l_2;
import hd.m_2;

import service.LocationService;

public final class LocationPermissionsConstructor extends l_2 implements gd.l_2 {
    public static final LocationPermissionsConstructor INSTANCE = new LocationPermissionsConstructor(1, LocationPermissionsCondition.class, "<init>", "<init>(Lcom/allevan/core/location/service/LocationService;)V", 0);

    @Override
    public final Object e(Object obj) {
        // A resolved value of any other type fails this cast with ClassCastException before the
        // condition is built.
        LocationService p0 = (LocationService) obj;
        m_2.e(p0, "p0");
        return new LocationPermissionsCondition(p0);
    }

    public LocationPermissionsConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
