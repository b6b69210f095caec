/*
 * Adapts a LocalStorageProvider into a provider that yields a ConditionPredicate.
 */
package com.allevan.thuzi.conditions;

import registration.BindingParams;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import conditions2.ConditionPredicate;

import scope.BindingScope;

public final class VirtualAccessCardConditionProvider implements Function2 {
    public final Function2 delegate;

    public VirtualAccessCardConditionProvider(LocalStorageProvider localStorageProvider) {
        this.delegate = localStorageProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(bindingParams, "params");
        // Both arguments are null-checked, then passed unchanged to the wrapped provider, whose
        // result is cast to ConditionPredicate.
        return (ConditionPredicate) this.delegate.invoke(bindingScope, bindingParams);
    }
}
