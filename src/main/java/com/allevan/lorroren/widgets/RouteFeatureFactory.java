/*
 * Builds the RouteFeature registered under RouteFeature.KEY. o fetches a RouteController and then
 * an AggregateMetricsService from the binding scope, each under the default qualifier with empty
 * parameters. It resolves each through DependencyHelper.resolve and passes them to
 * RouteFeatureConstructor.INSTANCE.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import com.allevan.lorroren.navigation.route.RouteController;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import metrics.AggregateMetricsService;

public final class RouteFeatureFactory implements p_2 {
    public RouteFeatureFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        RouteFeatureConstructor routeFeatureConstructor = RouteFeatureConstructor.INSTANCE;
        Object obj = bindingScope.get(H_2.a.b(RouteController.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        // Both services must be bound without a qualifier in the scope, and WidgetsModule itself
        // registers neither of them.
        Object obj2 = DependencyHelper.resolve(obj);
        Object obj3 = bindingScope.get(H_2.a.b(AggregateMetricsService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        return routeFeatureConstructor.o(obj2, DependencyHelper.resolve(obj3));
    }
}
