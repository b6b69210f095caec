/*
 * Exposes the CounterInitializer constructor as a one-argument function. e casts its argument to
 * CounterResolver and returns a new CounterInitializer built from it.
 */
package com.allevan.lorroren.widgets;

import com.allevan.lorroren.counter.CounterResolver;
import com.allevan.lorroren.widgets.initializer.CounterInitializer;

import hd.l_2;
import hd.m_2;

public final class CounterResolverConstructor extends l_2 implements gd.l_2 {
    /**
     * Shared instance that CounterInitializerFactory calls. The arity of 1 passed to the
     * superclass matches the single argument that e takes.
     */
    public static final CounterResolverConstructor INSTANCE = new CounterResolverConstructor(1, CounterInitializer.class, "<init>",
            "<init>(Lcom/allevan/lorroren/counter/CounterResolver;)V", 0);

    @Override
    public final Object e(Object argument) {
        CounterResolver counterResolver = (CounterResolver) argument;
        m_2.e(counterResolver, "p0");
        return new CounterInitializer(counterResolver);
    }

    public CounterResolverConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
