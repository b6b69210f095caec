/*
 * Exposes the no-argument WidgetInitializer constructor as a function, and every call to a returns
 * a fresh WidgetInitializer. The static block fixes INDEX at 0. The constructor forwards its
 * arity, owner, name, descriptor and flags to l_2.
 */
package com.allevan.lorroren.widgets;

import com.allevan.lorroren.widgets.initializer.WidgetInitializer;

import gd.a_2;

import hd.l_2;

public final class NoArgInitializerFactory extends l_2 implements a_2 {
    public static final int INDEX;

    static {
        INDEX = 0;
        new NoArgInitializerFactory(0, WidgetInitializer.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object a() {
        return new WidgetInitializer();
    }

    public NoArgInitializerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
