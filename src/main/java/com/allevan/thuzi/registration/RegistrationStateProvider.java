/*
 * Supplies the RegistrationState binding that RegistrationModule registers under the onboarding
 * page key. o resolves a ContentManagerHandle and a NoRegistrationConfig from the BindingScope
 * with DefaultQualifier and empty BindingParams, and unwraps each through DependencyHelper.unwrap.
 * It then passes them to RegistrationStateFactory.INSTANCE.o.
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

public final class RegistrationStateProvider
    implements p_2
{
    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope pg1 = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) params;
        m_2.e(pg1, "<this>");
        m_2.e(bindingParams, "it");
        RegistrationStateFactory pg = RegistrationStateFactory.INSTANCE;
        Object[] cas = new Object[0];
        // Both inputs are resolved with DefaultQualifier even though this binding itself is
        // registered under the page key. The binding's qualifier is not passed on to its
        // dependencies.
        Object contentManagerHandle = DependencyHelper.unwrap(pg1.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas, 0))));
        Object[] cas2 = new Object[0];
        Object regConf = DependencyHelper.unwrap(pg1.resolve(H_2.a.b(NoRegistrationConfig.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas2, 0))));
        return pg.o(
            contentManagerHandle,
            regConf
        );
    }
}
