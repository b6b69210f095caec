/*
 * Builds a WidgetViewModel. o fetches a WidgetResolver from the binding scope under the default
 * qualifier with empty parameters, resolves it through DependencyHelper.resolve, and passes it to
 * WidgetResolverConstructor.INSTANCE. WidgetsModule wraps this factory in a
 * BindingProviderAdapter.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import resolver.WidgetResolver;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class WidgetResolverFactory implements p_2 {
    public WidgetResolverFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        WidgetResolverConstructor widgetResolverConstructor = WidgetResolverConstructor.INSTANCE;
        // Uses the default-qualified WidgetResolver binding that WidgetsModule registers with
        // ProviderBindings(0).
        Object obj = bindingScope.get(H_2.a.b(WidgetResolver.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        return widgetResolverConstructor.e(DependencyHelper.resolve(obj));
    }
}
