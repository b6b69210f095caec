/*
 * Binding callback that creates the LocationConfigurationHolder, which LocationModule registers as
 * a singleton under the default qualifier.
 */
package com.allevan.core.location;

import gd.p_2;

import hd.m_2;

import configuration.LocationConfigurationHolder;

import registration.BindingParams;

import scope.BindingScope;

public final class LocationConfigInstanceProvider implements p_2 {
    @Override
    public final Object o(Object bindingScope, Object params) {
        BindingScope scope = (BindingScope) bindingScope;
        BindingParams it = (BindingParams) params;
        m_2.e(scope, "<this>");
        m_2.e(it, "it");
        // Reading this field initializes LocationConfigFactory; the holder itself is built
        // directly below, not through a().
        int locationConfigFactory = LocationConfigFactory.INSTANCE;
        return new LocationConfigurationHolder();
    }
}
