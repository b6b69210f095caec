/*
 * Supplies the AssetsStorage binding registered in ComponentModule: invoke resolves a Context, an
 * AssetsDefaults, a StorageManager and a Logger from the given scope, each under the Unit key with
 * empty parameters and through DependencyHelper.require, and passes them in that order to
 * StorageRecipeFactory, which builds an AndroidAssetsManager.
 */
package app.registry;

import storage.StorageManager;

import Tc.Unit;

import android.content.Context;

import app.assets2.AssetsDefaults;

import gd.Function2;

import hd.Intrinsics;
import hd.Reflection;

import java.util.Arrays;

import dependency.DependencyHelper;

import scope.BindingScope;

import registration.BindingParams;

import logging.Logger;

public final class StorageOverrideProvider implements Function2 {
    @Override
    public final Object invoke(Object bindingScope, Object bindingParams) {
        BindingScope bindingScope2 = (BindingScope) bindingScope;
        BindingParams bindingParams2 = (BindingParams) bindingParams;
        Intrinsics.e(bindingScope2, "<this>");
        Intrinsics.e(bindingParams2, "it");
        // Of these four, ComponentModule binds only AssetsDefaults; the other three are resolved
        // from bindings outside it.
        return StorageRecipeFactory.FACTORY.invoke(DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(Context.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(AssetsDefaults.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(StorageManager.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.require(bindingScope2.resolve(Reflection.factory.b(Logger.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
