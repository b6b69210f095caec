/*
 * Builds a CopyRoutineImpl from three collaborators passed in as plain Objects. d casts them in
 * order to ContentManagerHandle, ContentManager and ThuziAPI, passes each through m_2.e with its
 * parameter name, and then constructs the routine. ContentRegistrationProvider resolves the three
 * values from a BindingScope and reaches this code through INSTANCE.
 */
package com.allevan.thuzi.registration;

import api.ThuziAPI;

import contentmanager.ContentManager;

import copyroutine.CopyRoutineImpl;

import gd.q_2;

import hd.l_2;
import hd.m_2;

import app.storage.ContentManagerHandle;

public final class ContentRegistrationFactory
    extends l_2
    implements q_2
{
    /**
     * This is the shared instance that ContentRegistrationProvider calls. Its arity of 3 and its
     * owner, CopyRoutineImpl, match the three parameters of d.
     */
    public static final ContentRegistrationFactory INSTANCE = new ContentRegistrationFactory(3, CopyRoutineImpl.class, "<init>",
        "<init>(Lcom/allevan/core/localstorage/LocalStorage;Lcom/allevan/core/content/manager/ContentManager;Lcom/allevan/thuzi/ThuziAPI;)V", 0);

    public ContentRegistrationFactory(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object d(Object contentManagerHandle, Object contentManager, Object thuziAPI)
    {
        // The arguments must arrive in the order handle, manager, API. A value of any other type
        // in a slot fails its cast with ClassCastException before anything is built.
        ContentManagerHandle p0 = (ContentManagerHandle) contentManagerHandle;
        ContentManager p1 = (ContentManager) contentManager;
        ThuziAPI p2 = (ThuziAPI) thuziAPI;
        m_2.e(p0, "p0");
        m_2.e(p1, "p1");
        m_2.e(p2, "p2");
        return new CopyRoutineImpl(p0, p1, p2);
    }
}
