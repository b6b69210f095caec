/*
 * Exposes the RouteFeatureInitializer constructor as a three-argument function. d casts its
 * arguments, in order, to RouteController, AggregateMetricsService and ImageService, then builds
 * the initializer from them. RouteFeatureInitializerFactory fetches those three from its binding
 * scope and calls d.
 */
package com.allevan.lorroren.widgets;

import app.imageservice.ImageService;

import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.widgets.initializer.RouteFeatureInitializer;

import gd.q_2;

import hd.l_2;
import hd.m_2;

import metrics.AggregateMetricsService;

public final class InitializerConstructor extends l_2 implements q_2 {
    /**
     * Shared instance used by RouteFeatureInitializerFactory. The arity of 3 matches the three
     * parameters of d.
     */
    public static final InitializerConstructor INSTANCE = new InitializerConstructor(3, RouteFeatureInitializer.class, "<init>",
            "<init>(Lcom/allevan/lorroren/navigation/route/RouteController;Lcom/allevan/core/metrics/service/AggregateMetricsService;Lcom/allevan/lorroren/imageservice/ImageService;)V",
            0);

    @Override
    public final Object d(Object first, Object second, Object third) {
        // Argument order is fixed here. Passing the services in any other order fails one of these
        // casts with a ClassCastException.
        RouteController routeController = (RouteController) first;
        AggregateMetricsService metricsService = (AggregateMetricsService) second;
        ImageService imageService = (ImageService) third;
        m_2.e(routeController, "p0");
        m_2.e(metricsService, "p1");
        m_2.e(imageService, "p2");
        return new RouteFeatureInitializer(routeController, metricsService, imageService);
    }

    public InitializerConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
