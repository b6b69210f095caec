/*
 * Provider function for the recipe override binding. It resolves an Android Context and then a
 * MapsRepository from the binding scope, both with the Unit qualifier and empty parameters. It
 * unwraps each and passes them to RecipeOverrideFactory, whose argument order this lookup order
 * matches. The params argument is null-checked but not used.
 */
package app.maps;

import Tc.Unit;

import android.content.Context;

import gd.Function2;

import hd.Reflection;
import hd.Intrinsics;

import java.util.Arrays;

import dependency.DependencyHelper;

import vb.MapsRepository;

import scope.BindingScope;

import registration.BindingParams;

public final class RecipeOverrideProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        Intrinsics.checkNotNullParameter(bindingParams, "it");
        return RecipeOverrideFactory.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(MapsRepository.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
