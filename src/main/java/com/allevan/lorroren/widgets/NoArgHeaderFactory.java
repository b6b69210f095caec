/*
 * Exposes the no-argument HeaderWidget constructor as a function, and each call to a returns a new
 * HeaderWidget. The static block fixes INDEX at 0. The constructor forwards its five values
 * unchanged to l_2.
 */
package com.allevan.lorroren.widgets;

import widgetinitializers.HeaderWidget;

import gd.a_2;

import hd.l_2;

public final class NoArgHeaderFactory extends l_2 implements a_2 {
    public static final int INDEX;

    static {
        INDEX = 0;
        new NoArgHeaderFactory(0, HeaderWidget.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object a() {
        return new HeaderWidget();
    }

    public NoArgHeaderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
