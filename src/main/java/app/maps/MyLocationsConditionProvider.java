/*
 * Adapts a wrapped two-argument function into a binding provider for a condition predicate. It
 * casts the incoming arguments to a binding scope and binding parameters, and rejects null for
 * either. It then forwards both unchanged to the delegate and casts the result to
 * ConditionPredicate, so a delegate returning another type fails here.
 */
package app.maps;

import app.badges.CoreBindingFactory;

import conditions2.ConditionPredicate;

import kotlin.jvm.functions.Function2;

import hd.Intrinsics;

import scope.BindingScope;

import registration.BindingParams;

public final class MyLocationsConditionProvider implements Function2 {
    public final Function2 provider;

    public MyLocationsConditionProvider(CoreBindingFactory coreBindingFactory) {
        this.provider = coreBindingFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(bindingParams, "params");
        return (ConditionPredicate) this.provider.invoke(bindingScope, bindingParams);
    }
}
