/*
 * Supplies a RegistrationFileStore. o resolves a Context and a NoRegistrationConfig from the
 * BindingScope with DefaultQualifier and empty BindingParams, and unwraps each through
 * DependencyHelper.unwrap. It then passes them to RecipeFactory.INSTANCE.o. The incoming params
 * are only checked, not forwarded.
 */
package com.allevan.thuzi.registration;

import android.content.Context;

import scope.BindingScope;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import qualifiers.DefaultQualifier;

import app.registration2.NoRegistrationConfig;

import registration.BindingParams;

public final class RecipeProvider
    implements p_2
{
    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope recipeOverride = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) params;
        m_2.e(recipeOverride, "<this>");
        m_2.e(bindingParams, "it");
        RecipeFactory recFac = RecipeFactory.INSTANCE;
        Object[] cas = new Object[0];
        Object context = DependencyHelper.unwrap(recipeOverride.resolve(H_2.a.b(Context.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas, 0))));
        Object[] cas2 = new Object[0];
        Object noRegConf = DependencyHelper.unwrap(recipeOverride.resolve(H_2.a.b(NoRegistrationConfig.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas2, 0))));
        // The arguments must stay in the order Context then config, because RecipeFactory.o casts
        // them by position.
        return recFac.o(
            context,
            noRegConf
        );
    }
}
