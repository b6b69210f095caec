/*
 * Defers a ConfigProvider lookup: invoke resolves it from the stored binding scope using the
 * stored key and a BindingParams built from a copy of the stored arguments, then passes the result
 * through DependencyHelper.require. CardAdWidget hands one of these to the holder behind its
 * localization service.
 */
package app.widget2;

import Tc.Unit;

import hd.Reflection;

import java.util.Arrays;

import config.ConfigProvider;


import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import gd.Function0;

public final class DeferredServiceCall implements Function0 {
    public final int kind;
    public final Object[] args;
    public final Object key;
    public final BindingScope service;

    @Override
    public final Object invoke() {
        int i3 = this.kind;
        BindingScope bindingScope = this.service;
        Object obj = this.key;
        Object[] objArr = this.args;
        // Every kind resolves ConfigProvider the same way, so kind does not change the result.
        switch(i3) {
            case 0:
                // Copying the array means changes made through the BindingParams cannot reach the
                // stored arguments.
                return DependencyHelper.require(bindingScope.resolve(Reflection.factory.b(ConfigProvider.class), obj, new BindingParams(Arrays.copyOf(objArr, objArr.length))));
            default:
                return DependencyHelper.require(bindingScope.resolve(Reflection.factory.b(ConfigProvider.class), obj, new BindingParams(Arrays.copyOf(objArr, objArr.length))));
        }
    }

    public DeferredServiceCall(BindingScope themeContext, kotlin.Unit unit, Object[] objArr, int i3) {
        this.kind = i3;
        this.service = themeContext;
        this.key = unit;
        this.args = objArr;
    }
}
