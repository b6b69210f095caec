/*
 * Exposes the no-argument SearchWidget constructor as a function, and each call to a returns a new
 * SearchWidget. The static block fixes INDEX at 0. The constructor forwards its five values
 * unchanged to l_2.
 */
package com.allevan.lorroren.widgets;

import widgetinitializers.SearchWidget;

import gd.a_2;

import hd.l_2;

public final class NoArgSearchFactory extends l_2 implements a_2 {
    public static final int INDEX;

    static {
        INDEX = 0;
        new NoArgSearchFactory(0, SearchWidget.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object a() {
        return new SearchWidget();
    }

    public NoArgSearchFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
