/*
 * Zero-argument function object whose a() returns a new LocationConfigurationHolder on every call.
 */
package com.allevan.core.location;

import hd.l_2;

import configuration.LocationConfigurationHolder;

public final class LocationConfigFactory extends l_2 implements gd.a_2 {
    /**
     * INSTANCE is a blank final set in the static block, so reading it from another class runs
     * that block, including the constructor call there.
     */
    public static final int INSTANCE;

    static {
        INSTANCE = 0;
        new LocationConfigFactory(0, LocationConfigurationHolder.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object a() {
        return new LocationConfigurationHolder();
    }

    public LocationConfigFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
