/*
 * Builds the RouteGroupFeature registered under RouteGroupFeature.KEY. o fetches a RouteController
 * and then an AggregateMetricsService from the binding scope under the default qualifier with
 * empty parameters. It resolves each through DependencyHelper.resolve and passes them to
 * RouteGroupFeatureConstructor.INSTANCE.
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

public final class RouteGroupFeatureFactory implements p_2 {
    public RouteGroupFeatureFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        RouteGroupFeatureConstructor routeGroupFeatureConstructor = RouteGroupFeatureConstructor.INSTANCE;
        Object obj = bindingScope.get(H_2.a.b(RouteController.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        Object obj2 = DependencyHelper.resolve(obj);
        Object obj3 = bindingScope.get(H_2.a.b(AggregateMetricsService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        // Takes the same dependencies as RouteFeatureFactory, so both features need the same two
        // default-qualified bindings in the scope.
        return routeGroupFeatureConstructor.o(obj2, DependencyHelper.resolve(obj3));
    }
}
