/*
 * Creates the RecipeOverride that WidgetsModule binds under the "recipeOverride" qualifier. o
 * looks up a Context and then a WidgetCollectionConfigurationHolder, each under the default
 * qualifier with empty parameters. It passes both through DependencyHelper.resolve and hands them
 * to RecipeOverrideConstructor.INSTANCE.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import android.content.Context;

import configuration.WidgetCollectionConfigurationHolder;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

public final class RecipeOverrideFactory implements p_2 {
    public RecipeOverrideFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        RecipeOverrideConstructor recipeOverrideConstructor = RecipeOverrideConstructor.INSTANCE;
        Object obj = bindingScope.get(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        Object obj2 = DependencyHelper.resolve(obj);
        // The holder lookup matches the singleton binding that WidgetsModule makes with
        // FeatureProviders(1). The Context must also be bound in the scope, since this module does
        // not bind it.
        Object obj3 = bindingScope.get(H_2.a.b(WidgetCollectionConfigurationHolder.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        return recipeOverrideConstructor.o(obj2, DependencyHelper.resolve(obj3));
    }
}
