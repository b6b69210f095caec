/*
 * Exposes the LinkResolverInitializer constructor as a one-argument function. e casts its argument
 * to LinkResolver and returns a new LinkResolverInitializer built from it.
 */
package com.allevan.lorroren.widgets;

import com.allevan.lorroren.widgets.initializer.LinkResolverInitializer;

import hd.l_2;
import hd.m_2;

import links.LinkResolver;

public final class LinkResolverConstructor extends l_2 implements gd.l_2 {
    /**
     * Shared instance used by LinkResolverFactory. The arity of 1 matches the single argument of
     * e.
     */
    public static final LinkResolverConstructor INSTANCE = new LinkResolverConstructor(1, LinkResolverInitializer.class, "<init>",
            "<init>(Lcom/allevan/lorroren/links/resolver/LinkResolver;)V", 0);

    @Override
    public final Object e(Object argument) {
        LinkResolver linkResolver = (LinkResolver) argument;
        m_2.e(linkResolver, "p0");
        return new LinkResolverInitializer(linkResolver);
    }

    public LinkResolverConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
