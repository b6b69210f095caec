/*
 * Exposes the RouteGroupFeature constructor as a two-argument function. o casts its first argument
 * to RouteController and its second to AggregateMetricsService, then returns a new
 * RouteGroupFeature. RouteGroupFeatureFactory supplies both values from the binding scope.
 */
package com.allevan.lorroren.widgets;

import widgetinitializers.RouteGroupFeature;

import com.allevan.lorroren.navigation.route.RouteController;

import gd.p_2;

import hd.l_2;
import hd.m_2;

import metrics.AggregateMetricsService;

public final class RouteGroupFeatureConstructor extends l_2 implements p_2 {
    /**
     * Shared instance used by RouteGroupFeatureFactory. The arity of 2 matches the two parameters
     * of o, and RouteGroupFeature is passed as the owner.
     */
    public static final RouteGroupFeatureConstructor INSTANCE = new RouteGroupFeatureConstructor(2, RouteGroupFeature.class, "<init>",
            "<init>(Lcom/allevan/lorroren/navigation/route/RouteController;Lcom/allevan/core/metrics/service/AggregateMetricsService;)V",
            0);

    @Override
    public final Object o(Object first, Object second) {
        RouteController routeController = (RouteController) first;
        AggregateMetricsService metricsService = (AggregateMetricsService) second;
        m_2.e(routeController, "p0");
        m_2.e(metricsService, "p1");
        return new RouteGroupFeature(routeController, metricsService);
    }

    public RouteGroupFeatureConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
