/*
 * Supplies a RecipeHolder. o resolves a NoRegistrationConfig from the BindingScope with
 * DefaultQualifier and empty BindingParams, then passes it to RecipeHolderFactory.INSTANCE.e.
 * RegistrationModule registers this provider for RecipeHolder under the "recipe" qualifier.
 */
package com.allevan.thuzi.registration;

import scope.BindingScope;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import qualifiers.DefaultQualifier;

import app.registration2.NoRegistrationConfig;

import registration.BindingParams;

public final class RegistrationConfigurationProvider
    implements p_2
{
    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope recipe = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) params;
        m_2.e(recipe, "<this>");
        m_2.e(bindingParams, "it");
        RecipeHolderFactory recipeHolderFactory = RecipeHolderFactory.INSTANCE;
        Object[] bindingParams1 = new Object[0];
        Object lfss = recipe.resolve(H_2.a.b(NoRegistrationConfig.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(bindingParams1, 0)));
        // Here the resolved value goes through DependencyHelper.resolve, not
        // DependencyHelper.unwrap as in most providers in this package, before it reaches the
        // factory.
        return recipeHolderFactory.e(
            DependencyHelper.resolve(lfss)
        );
    }
}
