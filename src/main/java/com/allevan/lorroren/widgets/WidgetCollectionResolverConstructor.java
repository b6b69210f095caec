/*
 * Exposes the WidgetCollectionFeature constructor as a one-argument function. e casts its argument
 * to WidgetCollectionResolver and returns a new WidgetCollectionFeature built on that resolver.
 */
package com.allevan.lorroren.widgets;

import resolver.WidgetCollectionResolver;

import hd.l_2;
import hd.m_2;

public final class WidgetCollectionResolverConstructor extends l_2 implements gd.l_2 {
    /**
     * Shared instance used by WidgetCollectionResolverFactory. The arity of 1 matches the single
     * argument of e, and the owner passed up is WidgetCollectionFeature.
     */
    public static final WidgetCollectionResolverConstructor INSTANCE = new WidgetCollectionResolverConstructor(1, WidgetCollectionFeature.class, "<init>",
            "<init>(Lcom/allevan/lorroren/widgets/resolver/WidgetCollectionResolver;)V", 0);

    @Override
    public final Object e(Object argument) {
        WidgetCollectionResolver widgetCollectionResolver = (WidgetCollectionResolver) argument;
        m_2.e(widgetCollectionResolver, "p0");
        return new WidgetCollectionFeature(widgetCollectionResolver);
    }

    public WidgetCollectionResolverConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
