package com.allevan.app

import analytics.track
import app.tracking.TrackableEvent
import com.allevan.lorroren.counter.CounterResolver
import com.allevan.lorroren.navigation.route.RouteController
import links.LinkResolver
import metrics.AggregateMetricsService
import modules.FeatureModule
import registry.ComponentRegistrar
import scope.BindingScope
import scopes.BindingScopeType.PROVIDER

/**
 * Host bindings of what WidgetsModule's widget factories take, until the first-commit modules that
 * bind them compile: app.bindings2.DependencyBindings (EventModule's table) builds the counter
 * resolver; the route controller, the metrics service and the link resolver, which EventModule and
 * FanscanModule take too, are bound by no file. The metrics service records each event in the log and
 * hands it to the analytics tracker group, as every widget's tap is tracked. Each goes when its module
 * comes in.
 */
internal class WidgetsHostModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(CounterResolver::class, PROVIDER, Unit) { s, _ -> CounterResolver(s as BindingScope, di.get()) }
        registrar.bind(RouteController::class, PROVIDER, Unit) { _, _ -> object : RouteController {} }
        registrar.bind(AggregateMetricsService::class, PROVIDER, Unit) { s, _ ->
            object : AggregateMetricsService {
                override fun track(event: TrackableEvent) = (s as BindingScope).track(event)
            }
        }
        registrar.bind(LinkResolver::class, PROVIDER, Unit) { _, _ -> object : LinkResolver {} }
    }
}
