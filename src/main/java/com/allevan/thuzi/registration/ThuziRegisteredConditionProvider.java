/*
 * Supplies a ThuziRegisteredCondition. o resolves a ContentManagerHandle from the BindingScope
 * with DefaultQualifier and empty BindingParams. It passes that value through
 * DependencyHelper.resolve to ThuziRegisteredConditionFactory.INSTANCE.e.
 */
package com.allevan.thuzi.registration;

import scope.BindingScope;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import app.storage.ContentManagerHandle;

public final class ThuziRegisteredConditionProvider
    implements p_2
{
    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope registeredCondition = (BindingScope) scope;
        BindingParams it = (BindingParams) params;
        m_2.e(registeredCondition, "<this>");
        m_2.e(it, "it");
        ThuziRegisteredConditionFactory regCondFac = ThuziRegisteredConditionFactory.INSTANCE;
        Object[] cs = new Object[0];
        Object thuz = registeredCondition.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cs, 0)));
        // As in RegistrationConfigurationProvider, the single input goes through
        // DependencyHelper.resolve. The multi-input providers use DependencyHelper.unwrap instead.
        return regCondFac.e(
            DependencyHelper.resolve(thuz)
        );
    }
}
