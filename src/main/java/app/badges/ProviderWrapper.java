/*
 * Adapts BadgesRepositoryProvider to the ViewModel binding in BadgesModule, forwarding scope and
 * params unchanged and casting the result to ViewModel.
 */
package app.badges;

import androidx.lifecycle.ViewModel;

import scope.BindingScope;

import kotlin.jvm.functions.Function2;
import hd.Intrinsics;

import registration.BindingParams;

public final class ProviderWrapper implements Function2 {
    public final Function2 provider;

    public ProviderWrapper(BadgesRepositoryProvider badgesRepositoryProvider) {
        this.provider = badgesRepositoryProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingScope bindingScope = (BindingScope) obj;
        BindingParams bindingParams = (BindingParams) obj2;
        Intrinsics.e(bindingScope, "$this$bindProvider");
        Intrinsics.e(bindingParams, "params");
        // The cast requires the provider's BadgesRepositoryImpl to be a ViewModel; any other
        // result type throws ClassCastException here.
        return (ViewModel) this.provider.invoke(bindingScope, bindingParams);
    }
}
