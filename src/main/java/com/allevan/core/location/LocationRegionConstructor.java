/*
 * Wraps the LocationRegionCondition constructor as a one-argument function: e takes a
 * ContentManagerHandle and returns a new condition.
 */
package com.allevan.core.location;

import app.storage.ContentManagerHandle;

import hd.l_2;
import hd.m_2;

public final class LocationRegionConstructor extends l_2 implements gd.l_2 {
    /**
     * Shared instance that LocationRegionProvider uses; arity 1 matches the one argument e
     * accepts.
     */
    public static final LocationRegionConstructor INSTANCE = new LocationRegionConstructor(1, LocationRegionCondition.class, "<init>", "<init>(Lcom/allevan/core/localstorage/LocalStorage;)V", 0);

    @Override
    public final Object e(Object obj) {
        ContentManagerHandle p0 = (ContentManagerHandle) obj;
        m_2.e(p0, "p0");
        return new LocationRegionCondition(p0);
    }

    public LocationRegionConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
