/*
 * Supplies a RegistrationFlow. o resolves a ContentManagerHandle and a NoRegistrationConfig from
 * the BindingScope, each with DefaultQualifier and empty BindingParams, and passes each through
 * DependencyHelper.unwrap. It then calls RegistrationFlowFactory.INSTANCE.o. RegistrationModule
 * hands this provider to ViewBindings.register together with RegistrationFlow.featureKey.
 */
package com.allevan.thuzi.registration;

import scope.BindingScope;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import qualifiers.DefaultQualifier;

import app.registration2.NoRegistrationConfig;

import registration.BindingParams;

import app.storage.ContentManagerHandle;

public final class RegistrationFlowProvider
    implements p_2
{
    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope pg = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) params;
        m_2.e(pg, "<this>");
        // The incoming params are only checked and do not reach the resolves below.
        m_2.e(bindingParams, "it");
        RegistrationFlowFactory fac = RegistrationFlowFactory.INSTANCE;
        Object[] cas = new Object[0];
        // Handle first, config second, because that is the order RegistrationFlowFactory.o casts
        // its arguments.
        Object contentManagerHandle = DependencyHelper.unwrap(pg.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas, 0))));
        Object[] cas2 = new Object[0];
        Object regConf = DependencyHelper.unwrap(pg.resolve(H_2.a.b(NoRegistrationConfig.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas2, 0))));
        return fac.o(
            contentManagerHandle,
            regConf
        );
    }
}
