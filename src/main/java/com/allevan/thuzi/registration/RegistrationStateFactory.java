/*
 * Builds the object behind the RegistrationState binding. o casts a ContentManagerHandle and a
 * NoRegistrationConfig in that order, passes each through m_2.e, and returns a new
 * RegistrationFlow. This is the same construction that RegistrationFlowFactory performs.
 * RegistrationStateProvider calls it through INSTANCE.
 */
package com.allevan.thuzi.registration;


import gd.p_2;

import hd.l_2;
import hd.m_2;

import app.registration2.NoRegistrationConfig;

import app.storage.ContentManagerHandle;

public final class RegistrationStateFactory
    extends l_2
    implements p_2
{
    public static final RegistrationStateFactory INSTANCE = new RegistrationStateFactory(2, RegistrationFlow.class, "<init>",
        "<init>(Lcom/allevan/core/localstorage/LocalStorage;Lcom/allevan/thuzi/registration/recipe/RegistrationConfigurationHolder;)V", 0);

    public RegistrationStateFactory(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object o(Object contentManagerHandle, Object noRegistrationConfig)
    {
        ContentManagerHandle p0 = (ContentManagerHandle) contentManagerHandle;
        NoRegistrationConfig p1 = (NoRegistrationConfig) noRegistrationConfig;
        m_2.e(p0, "p0");
        m_2.e(p1, "p1");
        // Each call returns a new RegistrationFlow, because nothing is cached in this class.
        return new RegistrationFlow(p0, p1);
    }
}
