/*
 * Binding callback for the permissions ConditionPredicate: it resolves the default-qualifier
 * LocationService from the scope, unwraps it, and passes it to LocationPermissionsConstructor to
 * build the condition.
 */
package com.allevan.core.location;

import qualifiers.DefaultQualifier;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import service.LocationService;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class LocationPermissionsProvider implements p_2 {
    @Override
    public final Object o(Object bindingScope, Object params) {
        BindingScope scope = (BindingScope) bindingScope;
        BindingParams it = (BindingParams) params;
        m_2.e(scope, "<this>");
        m_2.e(it, "it");
        LocationPermissionsConstructor locationPermissionsConstructor = LocationPermissionsConstructor.INSTANCE;
        Object[] args = new Object[0];
        // Resolution uses a new empty BindingParams rather than the incoming params, which are
        // only passed to m_2.e.
        return locationPermissionsConstructor.e(DependencyHelper.unwrap(scope.resolve(H_2.a.b(LocationService.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length)))));
    }
}
