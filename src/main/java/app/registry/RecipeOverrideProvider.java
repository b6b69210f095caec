/*
 * Supplies AssetsCache instances for the "recipeOverride" binding: invoke resolves a Context, an
 * AssetsManager and an AssetsDefaults from the given scope, each under the Unit key with empty
 * parameters and passed through DependencyHelper.require, then hands them to ContextRecipeFactory.
 * Java evaluates the three lookups left to right, in the constructor's argument order.
 */
package app.registry;

import Tc.Unit;

import android.content.Context;

import app.assets.AssetsManager;
import app.assets2.AssetsDefaults;

import gd.Function2;

import hd.Intrinsics;
import hd.Reflection;

import java.util.Arrays;

import dependency.DependencyHelper;

import scope.BindingScope;

import registration.BindingParams;

public final class RecipeOverrideProvider implements Function2 {
    @Override
    public final Object invoke(Object bindingScope, Object bindingParams) {
        BindingScope bindingScope2 = (BindingScope) bindingScope;
        BindingParams bindingParams2 = (BindingParams) bindingParams;
        Intrinsics.e(bindingScope2, "<this>");
        Intrinsics.e(bindingParams2, "it");
        // Each call builds a new cache; nothing is held between calls.
        return ContextRecipeFactory.FACTORY.invoke(DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(Context.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(AssetsManager.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(AssetsDefaults.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
