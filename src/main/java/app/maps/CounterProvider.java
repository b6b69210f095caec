/*
 * Adapts a wrapped two-argument function into a binding provider. It casts its arguments to a
 * binding scope and binding parameters, rejects null for either, and returns the delegate's result
 * cast to Counter; MapsModule registers it under the counter key.
 */
package app.maps;

import app.badges.FeatureBindingFactory;

import com.allevan.lorroren.counter.Counter;

import kotlin.jvm.functions.Function2;

import hd.Intrinsics;

import scope.BindingScope;

import registration.BindingParams;

public final class CounterProvider implements Function2 {
    public final Function2 provider;

    public CounterProvider(FeatureBindingFactory featureBindingFactory) {
        this.provider = featureBindingFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(bindingParams, "params");
        return (Counter) this.provider.invoke(bindingScope, bindingParams);
    }
}
