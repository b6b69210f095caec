/*
 * Supplies AssetsLoader instances for the "recipe" binding: invoke resolves an AssetsManager and
 * then an AssetsDefaults from the given scope, each under the Unit key with empty parameters and
 * through DependencyHelper.require, and passes them to AssetsRecipeFactory.
 */
package app.registry;

import Tc.Unit;

import app.assets.AssetsManager;
import app.assets2.AssetsDefaults;

import gd.Function2;

import hd.Intrinsics;
import hd.Reflection;

import java.util.Arrays;

import dependency.DependencyHelper;

import scope.BindingScope;

import registration.BindingParams;

public final class RecipeProvider implements Function2 {
    @Override
    public final Object invoke(Object bindingScope, Object bindingParams) {
        BindingScope bindingScope2 = (BindingScope) bindingScope;
        BindingParams bindingParams2 = (BindingParams) bindingParams;
        Intrinsics.e(bindingScope2, "<this>");
        Intrinsics.e(bindingParams2, "it");
        // A new loader is constructed on every call.
        return AssetsRecipeFactory.FACTORY.invoke(DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(AssetsManager.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(AssetsDefaults.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
