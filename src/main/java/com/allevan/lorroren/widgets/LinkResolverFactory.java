/*
 * Builds a LinkResolverInitializer for the widget registry. o fetches a LinkResolver from the
 * binding scope and passes it through DependencyHelper.resolve. It then hands the result to
 * LinkResolverConstructor.INSTANCE.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import links.LinkResolver;

public final class LinkResolverFactory implements p_2 {
    public LinkResolverFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        LinkResolverConstructor linkResolverConstructor = LinkResolverConstructor.INSTANCE;
        // Requires a LinkResolver bound under the default qualifier, looked up here with empty
        // parameters.
        Object obj = bindingScope.get(H_2.a.b(LinkResolver.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        return linkResolverConstructor.e(DependencyHelper.resolve(obj));
    }
}
