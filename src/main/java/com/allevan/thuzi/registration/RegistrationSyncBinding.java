/*
 * Wraps a provider for the U_2 binding. o casts its arguments to BindingScope and BindingParams,
 * passes both through m_2.e, and forwards them unchanged to the wrapped provider. It then casts
 * the result to U_2, so a built object of another type fails there with ClassCastException.
 */
package com.allevan.thuzi.registration;

import androidx.lifecycle.U_2;

import scope.BindingScope;

import gd.p_2;

import hd.m_2;

import registration.BindingParams;

public final class RegistrationSyncBinding
    implements p_2
{
    /**
     * The field is typed as p_2, but the constructor only accepts a RegistrationSyncProvider.
     */
    public final p_2 provider;

    public RegistrationSyncBinding(RegistrationSyncProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object o(Object receiver, Object args)
    {
        BindingScope bindingScope = (BindingScope) receiver;
        BindingParams params = (BindingParams) args;
        m_2.e(bindingScope, "$this$bindProvider");
        m_2.e(params, "params");
        return (U_2) provider.o(bindingScope, params);
    }
}
