/*
 * Click callback for the Compose image widget. When invoked, it records an analytics event built
 * from the widget's item name and the screen name. It then navigates to the captured route with
 * the captured tap origin.
 */
package veldenia;

import navigation.TapOrigin;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.widgets.initializer.VeldeNiaWidgetParameters;

import analytics.AnalyticsTracker;

import events.AnalyticsEvent;

import analytics.AnalyticsMaps;

import tracking.AnalyticsKeyBuilder;

import analytics.AnalyticsKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImageClickAction implements Function0 {
    public final AnalyticsTracker metrics;
    public final VeldeNiaWidgetParameters params;
    public final String screenName;
    public final RouteController routeController;
    public final Route route;
    public final TapOrigin origin;

    /**
     * The constructor stores the captured values without checking them. ImageContentWrapper
     * creates this callback only when the parameters have an onTap route.
     */
    public ImageClickAction(AnalyticsTracker analyticsTracker, VeldeNiaWidgetParameters veldeNiaWidgetParameters, String str, RouteController routeController, Route route, TapOrigin navigationOrigin) {
        this.metrics = analyticsTracker;
        this.params = veldeNiaWidgetParameters;
        this.screenName = str;
        this.routeController = routeController;
        this.route = route;
        this.origin = navigationOrigin;
    }

    @Override
    public final Object invoke() {
        // Each field is copied to a local and null-checked. A null fails here, naming the captured
        // variable, before any tracking runs. So a bad argument surfaces only when the click
        // fires, not at construction.
        AnalyticsTracker metrics = this.metrics;
        Intrinsics.checkNotNullParameter(metrics, "$metrics");
        VeldeNiaWidgetParameters params = this.params;
        Intrinsics.checkNotNullParameter(params, "$params");
        String screenName = this.screenName;
        Intrinsics.checkNotNullParameter(screenName, "$screenName");
        RouteController routeController = this.routeController;
        Intrinsics.checkNotNullParameter(routeController, "$routeController");
        Route it = this.route;
        Intrinsics.checkNotNullParameter(it, "$it");
        TapOrigin origin = this.origin;
        Intrinsics.checkNotNullParameter(origin, "$origin");
        // Tracking comes first, so an exception from track stops the navigation. The
        // "image_widget" category matches VeldeNiaWidgetView's.
        metrics.track(new AnalyticsEvent(AnalyticsKeyBuilder.buildKey(AnalyticsKey.Companion), AnalyticsMaps.build("image_widget", params.analytics.itemName, screenName, null)));
        // The same route and origin are reused on every invocation, so each repeated click tracks
        // again and navigates again.
        routeController.navigate(it, origin);
        return Unit.INSTANCE;
    }
}
