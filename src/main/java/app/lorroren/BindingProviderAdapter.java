/*
 * Adapts a typed two-argument block into an untyped Function2. Invoke casts its arguments to a
 * binding scope and binding parameters, rejects nulls, runs the block and casts the result to a
 * ViewModel.
 */
package app.lorroren;

import androidx.lifecycle.ViewModel;

import scope.BindingScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import registration.BindingParams;

public final class BindingProviderAdapter implements Function2 {
    public final Function2<BindingScope, BindingParams, ViewModel> block;
    
    public BindingProviderAdapter(Function2<? super BindingScope, ? super BindingParams, ViewModel> block) {
        // The unchecked cast narrows the wildcard types so that invoke can pass its cast arguments
        // straight to the block.
        this.block = (Function2<BindingScope, BindingParams, ViewModel>) block;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        BindingScope bindingScope = (BindingScope) p0;
        BindingParams bindingParams = (BindingParams) p1;
        Intrinsics.checkNotNullParameter(bindingScope, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(bindingParams, "params");
        // If the block returns anything other than a ViewModel, the cast throws ClassCastException here.
        return (ViewModel) this.block.invoke(bindingScope, bindingParams);

    }

}
