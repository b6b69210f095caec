/*
 * Exposes the WidgetViewModel constructor as a one-argument function. e casts its argument to
 * WidgetResolver and returns a new WidgetViewModel.
 */
package com.allevan.lorroren.widgets;

import app.widgets.WidgetViewModel;

import resolver.WidgetResolver;

import hd.l_2;
import hd.m_2;

public final class WidgetResolverConstructor extends l_2 implements gd.l_2 {
    /**
     * Shared instance used by WidgetResolverFactory. The arity of 1 matches the single argument of
     * e.
     */
    public static final WidgetResolverConstructor INSTANCE = new WidgetResolverConstructor(1, WidgetViewModel.class, "<init>",
            "<init>(Lcom/allevan/lorroren/widgets/resolver/WidgetResolver;)V", 0);

    @Override
    public final Object e(Object argument) {
        WidgetResolver widgetResolver = (WidgetResolver) argument;
        m_2.e(widgetResolver, "p0");
        return new WidgetViewModel(widgetResolver);
    }

    public WidgetResolverConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
