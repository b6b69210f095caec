/*
 * Builds a ThuziRegisteredCondition from a single ContentManagerHandle. e casts its one argument,
 * passes it through m_2.e, and constructs the condition. ThuziRegisteredConditionProvider calls it
 * through INSTANCE.
 */
package com.allevan.thuzi.registration;

import hd.l_2;
import hd.m_2;

import app.storage.ContentManagerHandle;

public final class ThuziRegisteredConditionFactory
    extends l_2
    implements gd.l_2
{
    /**
     * The arity of 1 matches the single argument of e.
     */
    public static final ThuziRegisteredConditionFactory INSTANCE = new ThuziRegisteredConditionFactory(1, ThuziRegisteredCondition.class, "<init>",
        "<init>(Lcom/allevan/core/localstorage/LocalStorage;)V", 0);

    public ThuziRegisteredConditionFactory(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object contentManagerHandle)
    {
        ContentManagerHandle p0 = (ContentManagerHandle) contentManagerHandle;
        m_2.e(p0, "p0");
        return new ThuziRegisteredCondition(p0);
    }
}
