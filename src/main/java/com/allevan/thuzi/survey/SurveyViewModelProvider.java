/*
 * Adapts SurveyViewModelResolver to the provider signature SurveyModule binds: it null-checks the
 * scope and params, forwards both unchanged, and casts the result to ViewModel.
 */
package com.allevan.thuzi.survey;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import registration.BindingParams;

import scope.BindingScope;

public final class SurveyViewModelProvider implements Function2 {

    /**
     * Always the resolver passed to the constructor, held as a plain Function2.
     */
    public final Function2 delegate;

    public SurveyViewModelProvider(SurveyViewModelResolver resolver) {
        this.delegate = resolver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BindingScope $this$bindProvider = (BindingScope) p1;
        BindingParams params = (BindingParams) p2;
        Intrinsics.checkNotNullParameter($this$bindProvider, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(params, "params");
        return (ViewModel) this.delegate.invoke($this$bindProvider, params);
    }
}
