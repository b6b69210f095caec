/*
 * Binding callback for the "recipeOverride"-qualified LocationRecipeOverride: it resolves a
 * Context and the LocationConfigurationHolder, both under the default qualifier, and passes them
 * to LocationServiceConstructor.
 */
package com.allevan.core.location;

import qualifiers.DefaultQualifier;

import android.content.Context;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import configuration.LocationConfigurationHolder;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class LocationServiceProvider implements p_2 {
    @Override
    public final Object o(Object bindingScope, Object params) {
        BindingScope scope = (BindingScope) bindingScope;
        BindingParams it = (BindingParams) params;
        m_2.e(scope, "<this>");
        m_2.e(it, "it");
        LocationServiceConstructor locationServiceConstructor = LocationServiceConstructor.INSTANCE;
        Object[] args = new Object[0];
        // The Context is resolved first because o expects it as its first argument; each lookup
        // gets its own empty BindingParams.
        Object context = DependencyHelper.unwrap(scope.resolve(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args, args.length))));
        Object[] args2 = new Object[0];
        // The holder comes from the same default-qualifier binding that LocationConfigProvider
        // uses.
        return locationServiceConstructor.o(context, DependencyHelper.unwrap(scope.resolve(H_2.a.b(LocationConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(args2, args2.length)))));
    }
}
