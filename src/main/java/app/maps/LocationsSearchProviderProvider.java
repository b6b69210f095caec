/*
 * Provider function for the search provider binding. It resolves a MapsRepository and then a
 * ConfigProvider from the binding scope, each with the Unit qualifier and no parameters, unwraps
 * both, and hands them to LocationsSearchProviderFactory. This lookup order fixes the argument
 * order the factory casts to.
 */
package app.maps;

import Tc.Unit;

import gd.Function2;

import hd.Reflection;
import hd.Intrinsics;

import java.util.Arrays;

import config.ConfigProvider;

import dependency.DependencyHelper;

import vb.MapsRepository;

import scope.BindingScope;

import registration.BindingParams;

public final class LocationsSearchProviderProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        // params is checked but never forwarded.
        Intrinsics.checkNotNullParameter(bindingParams, "it");
        return LocationsSearchProviderFactory.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(MapsRepository.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))), DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(ConfigProvider.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
