/*
 * Wraps a provider for the ConditionPredicate binding. o casts its arguments to BindingScope and
 * BindingParams, passes both through m_2.e, and forwards them unchanged to the wrapped provider.
 * It then casts the result to ConditionPredicate, which fails with ClassCastException for any
 * other type.
 */
package com.allevan.thuzi.registration;

import scope.BindingScope;

import conditions2.ConditionPredicate;

import gd.p_2;

import hd.m_2;

import registration.BindingParams;

public final class ThuziRegisteredConditionBinding
    implements p_2
{
    /**
     * The field is typed as p_2, but it is set only from a ThuziRegisteredConditionProvider, whose
     * result is a ThuziRegisteredCondition.
     */
    public final p_2 provider;

    public ThuziRegisteredConditionBinding(ThuziRegisteredConditionProvider provider)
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
        return (ConditionPredicate) provider.o(bindingScope, params);
    }
}
