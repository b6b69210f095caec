/*
 * Provider function that builds a MapsLocalization. It looks up the ConfigProvider in the given
 * binding scope with the Unit qualifier and empty parameters, unwraps it, and passes it to
 * MapsLocalizationFactory. The params argument is checked for null but otherwise unused.
 */
package app.maps;

import Tc.Unit;

import gd.Function2;

import hd.Reflection;
import hd.Intrinsics;

import java.util.Arrays;

import config.ConfigProvider;

import dependency.DependencyHelper;

import scope.BindingScope;

import registration.BindingParams;

public final class LocalizationServiceProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "<this>");
        Intrinsics.checkNotNullParameter(bindingParams, "it");
        return MapsLocalizationFactory.INSTANCE.invoke(DependencyHelper.unwrap(bindingScope.get(Reflection.factory.getOrCreateKotlinClass(ConfigProvider.class), Unit.INSTANCE, new BindingParams(Arrays.copyOf(new Object[0], 0)))));
    }
}
