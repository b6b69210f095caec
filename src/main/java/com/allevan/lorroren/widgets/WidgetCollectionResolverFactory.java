/*
 * Builds the WidgetCollectionFeature that WidgetsModule attaches to WidgetCollectionFeature.KEY
 * through ViewBindings.register. o fetches a WidgetCollectionResolver from the binding scope under
 * the default qualifier with empty parameters. It resolves the value and passes it to
 * WidgetCollectionResolverConstructor.INSTANCE.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import resolver.WidgetCollectionResolver;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class WidgetCollectionResolverFactory implements p_2 {
    public WidgetCollectionResolverFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        WidgetCollectionResolverConstructor widgetCollectionResolverConstructor = WidgetCollectionResolverConstructor.INSTANCE;
        // Relies on the default-qualified WidgetCollectionResolver binding that WidgetsModule
        // registers with DependencyDefinition(0).
        Object obj = bindingScope.get(H_2.a.b(WidgetCollectionResolver.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        return widgetCollectionResolverConstructor.e(DependencyHelper.resolve(obj));
    }
}
