/*
 * Builds a RegistrationManagerImpl from a ContentManagerHandle and a RootLayoutManager. o casts
 * its two arguments in that order, passes each through m_2.e, and constructs the manager.
 * RootLayoutControllerProvider calls it through INSTANCE, and RegistrationModule registers that
 * provider for RegistrationManager.
 */
package com.allevan.thuzi.registration;

import gd.p_2;

import hd.l_2;
import hd.m_2;

import manager.RegistrationManagerImpl;

import rootlayout.RootLayoutManager;

import app.storage.ContentManagerHandle;

public final class RootLayoutControllerFactory
    extends l_2
    implements p_2
{
    public static final RootLayoutControllerFactory INSTANCE = new RootLayoutControllerFactory(2, RegistrationManagerImpl.class, "<init>",
        "<init>(Lcom/allevan/core/localstorage/LocalStorage;Lcom/allevan/lorroren/rootview/RootLayoutManager;)V", 0);

    public RootLayoutControllerFactory(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object o(Object contentManagerHandle, Object rootLayoutManager)
    {
        ContentManagerHandle p0 = (ContentManagerHandle) contentManagerHandle;
        // A second argument that is not a RootLayoutManager fails here with ClassCastException.
        RootLayoutManager p1 = (RootLayoutManager) rootLayoutManager;
        m_2.e(p0, "p0");
        m_2.e(p1, "p1");
        return new RegistrationManagerImpl(p0, p1);
    }
}
