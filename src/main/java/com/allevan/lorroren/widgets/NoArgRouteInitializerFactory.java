/*
 * Returns a plain new WidgetInitializer on each call to o and pulls no dependencies from the
 * scope. The cast scope and parameters go only to m_2.e. WidgetsModule registers it under
 * WidgetInitializer.KEY.
 */
package com.allevan.lorroren.widgets;

import com.allevan.lorroren.widgets.initializer.WidgetInitializer;

import gd.p_2;

import hd.m_2;

import registration.BindingParams;

import scope.BindingScope;

public final class NoArgRouteInitializerFactory implements p_2 {
    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        return new WidgetInitializer();
    }
}
