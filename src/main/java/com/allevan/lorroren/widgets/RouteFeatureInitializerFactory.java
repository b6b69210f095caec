/*
 * Builds the RouteFeatureInitializer registered under RouteFeatureInitializer.KEY. o fetches a
 * RouteController, an AggregateMetricsService and an ImageService from the binding scope, in that
 * order. Each is looked up under the default qualifier with empty parameters and passed through
 * DependencyHelper.resolve. All three then go to InitializerConstructor.INSTANCE.
 */
package com.allevan.lorroren.widgets;

import qualifiers.DefaultQualifier;

import app.imageservice.ImageService;

import com.allevan.lorroren.navigation.route.RouteController;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import dependency.DependencyHelper;

import registration.BindingParams;

import scope.BindingScope;

import metrics.AggregateMetricsService;

public final class RouteFeatureInitializerFactory implements p_2 {
    public RouteFeatureInitializerFactory() {
    }

    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        InitializerConstructor initializerConstructor = InitializerConstructor.INSTANCE;
        Object obj = bindingScope.get(H_2.a.b(RouteController.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        Object obj2 = DependencyHelper.resolve(obj);
        Object obj3 = bindingScope.get(H_2.a.b(AggregateMetricsService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        Object obj4 = DependencyHelper.resolve(obj3);
        Object obj5 = bindingScope.get(H_2.a.b(ImageService.class), DefaultQualifier.INSTANCE, new BindingParams(new Object[0]));
        // The argument order must match InitializerConstructor.d, which casts the first argument
        // to RouteController, the second to AggregateMetricsService and the third to ImageService.
        // Swapping any two fails a cast.
        return initializerConstructor.d(obj2, obj4, DependencyHelper.resolve(obj5));
    }
}
