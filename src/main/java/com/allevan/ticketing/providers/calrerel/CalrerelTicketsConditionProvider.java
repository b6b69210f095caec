/*
 * Adapts a ModuleBindings function to the ConditionPredicate provider that CalrerelModule binds
 * under CalrerelTicketsCondition.KEY. It null-checks the scope and params, forwards them
 * unchanged, and casts the result.
 */
package com.allevan.ticketing.providers.calrerel;

import conditions2.ConditionPredicate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.lorroren.ModuleBindings;

import registration.BindingParams;

import scope.BindingScope;

public final class CalrerelTicketsConditionProvider implements Function2 {

    /**
     * Set once from CalrerelModule's ModuleBindings(3); the cast in invoke requires it to return a
     * ConditionPredicate.
     */
    public final Function2 delegate;

    public CalrerelTicketsConditionProvider(ModuleBindings delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        BindingScope $this$bindProvider = (BindingScope) p0;
        BindingParams params = (BindingParams) p1;
        Intrinsics.checkNotNullParameter($this$bindProvider, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(params, "params");

        return (ConditionPredicate) this.delegate.invoke($this$bindProvider, params);
    }
}
