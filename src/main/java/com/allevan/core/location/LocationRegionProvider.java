/*
 * Binding callback for the region ConditionPredicate: it resolves the default-qualifier
 * ContentManagerHandle, which LocalStorageModule binds, and builds the condition with
 * LocationRegionConstructor.
 */
package com.allevan.core.location;

import qualifiers.DefaultQualifier;

import app.storage.ContentManagerHandle;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class LocationRegionProvider implements p_2 {
    @Override
    public final Object o(Object bindingScope, Object params) {
        BindingScope scope = (BindingScope) bindingScope;
        BindingParams it = (BindingParams) params;
        m_2.e(scope, "<this>");
        m_2.e(it, "it");
        LocationRegionConstructor locationRegionConstructor = LocationRegionConstructor.INSTANCE;
        Object[] args = new Object[0];
        // Empty BindingParams are built from a zero-length array copy; the incoming params are not
        // forwarded, and the unwrapped handle is cast inside e.
        return locationRegionConstructor.e(DependencyHelper.unwrap(scope.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length)))));
    }
}
