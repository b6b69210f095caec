/*
 * Creates the RecipeProvider that WidgetsModule binds under the "recipe" qualifier. o fetches the
 * WidgetCollectionConfigurationHolder from the binding scope with the default qualifier and empty
 * parameters. It resolves the holder through DependencyHelper.resolve and builds the provider via
 * RecipeProviderConstructor.INSTANCE.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import configuration.WidgetCollectionConfigurationHolder;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class RecipeProviderFactory implements p_2 {
    public RecipeProviderFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        RecipeProviderConstructor recipeProviderConstructor = RecipeProviderConstructor.INSTANCE;
        // Matches the default-qualified singleton holder binding made first in
        // WidgetsModule.registerComponents.
        Object obj = bindingScope.get(H_2.a.b(WidgetCollectionConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        return recipeProviderConstructor.e(DependencyHelper.resolve(obj));
    }
}
