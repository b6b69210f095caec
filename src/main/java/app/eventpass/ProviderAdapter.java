/*
 * Adapts a two-argument factory into a view model provider: o passes the binding scope and
 * parameters straight to the wrapped ServiceBindings and casts whatever it returns to ViewModel.
 */
package app.eventpass;

import androidx.lifecycle.ViewModel;

import registration.BindingParams;

import gd.p_2;

import hd.m_2;

import scope.BindingScope;

public final class ProviderAdapter implements p_2 {
    public final p_2 provider;

    public ProviderAdapter(ServiceBindings viewModelBindings) {
        this.provider = viewModelBindings;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        BindingScope $this$bindProvider = (BindingScope) obj;
        BindingParams params = (BindingParams) obj2;
        m_2.e($this$bindProvider, "$this$bindProvider");
        m_2.e(params, "params");
        return (ViewModel) this.provider.o($this$bindProvider, params);
    }
}
