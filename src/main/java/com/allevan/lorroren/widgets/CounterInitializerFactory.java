/*
 * Produces a CounterInitializer for the widget registry. o looks up a CounterResolver in the
 * binding scope and hands it to CounterResolverConstructor.INSTANCE. WidgetsModule registers this
 * factory under CounterInitializer.KEY.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import com.allevan.lorroren.counter.CounterResolver;

public final class CounterInitializerFactory implements p_2 {
    public CounterInitializerFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        CounterResolverConstructor counterResolverConstructor = CounterResolverConstructor.INSTANCE;
        // The lookup uses the default qualifier and an empty parameter list, so a CounterResolver
        // must be bound without a qualifier in this scope. The value passes through
        // DependencyHelper.resolve before the constructor receives it.
        Object obj = bindingScope.get(H_2.a.b(CounterResolver.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        return counterResolverConstructor.e(DependencyHelper.resolve(obj));
    }
}
