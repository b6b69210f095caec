/*
 * CalrerelModule binds one instance of this class as the factory for the ViewModel binding keyed
 * by the CalrerelViewModel class. invoke reaches CalrerelViewModelResolver, and through it
 * CalrerelMemberConstructor.
 */
package com.allevan.ticketing.providers.calrerel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import registration.BindingParams;

import scope.BindingScope;

/**
 * Adapter that passes scope and params to the Calrerel resolver unchanged and casts the result to
 * ViewModel.
 */
public final class CalrerelViewModelProvider implements Function2 {

    /**
     * Typed as Function2, so the cast in invoke is what ensures callers receive a ViewModel.
     */
    public final Function2 delegate;

    public CalrerelViewModelProvider(CalrerelViewModelResolver resolver) {
        this.delegate = resolver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BindingScope $this$bindProvider = (BindingScope) p1;
        BindingParams params = (BindingParams) p2;
        // A null scope or null params throws here, before the resolver runs.
        Intrinsics.checkNotNullParameter($this$bindProvider, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(params, "params");
        return (ViewModel) this.delegate.invoke($this$bindProvider, params);
    }
}
