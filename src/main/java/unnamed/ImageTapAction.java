/*
 * Click handler for an image widget. It records an analytics event tagged "image_widget" with the
 * widget's analytics id and screen name, then opens the captured route from the given origin.
 * ImageWidgetComposable builds it only when the params have a non-null route.
 */
package unnamed;

import Tc.D_2;

import events.AnalyticsEvent;
import analytics.AnalyticsMaps;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters;

import analytics.AnalyticsKey;

import hd.m_2;

import analytics.AnalyticsTracker;

import tracking.AnalyticsKeyBuilder;

public final class ImageTapAction implements gd.a_2 {
    public final AnalyticsTracker metrics;
    public final ImageWidgetParameters params;
    public final String screenName;
    public final RouteController routeController;
    public final Route route;
    public final P1.j origin;

    public ImageTapAction(AnalyticsTracker analyticsTracker, ImageWidgetParameters imageWidgetParameters, String screenName, RouteController routeController, Route route, P1.j origin) {
        this.metrics = analyticsTracker;
        this.params = imageWidgetParameters;
        this.screenName = screenName;
        this.routeController = routeController;
        this.route = route;
        this.origin = origin;
    }

    @Override
    public final Object a() {
        AnalyticsTracker analyticsTracker = this.metrics;
        m_2.e(analyticsTracker, "$metrics");
        ImageWidgetParameters imageWidgetParameters = this.params;
        m_2.e(imageWidgetParameters, "$params");
        String screenName = this.screenName;
        m_2.e(screenName, "$screenName");
        RouteController routeController = this.routeController;
        m_2.e(routeController, "$routeController");
        Route route = this.route;
        m_2.e(route, "$it");
        P1.j origin = this.origin;
        m_2.e(origin, "$origin");
        // The event key comes from AnalyticsKeyBuilder.buildKey rather than a literal. The map
        // gets null where the card ad passes a tracking value, so image taps carry no value entry.
        analyticsTracker.track(new AnalyticsEvent(AnalyticsKeyBuilder.buildKey(AnalyticsKey.Companion), AnalyticsMaps.build("image_widget", imageWidgetParameters.analytics.id, screenName, null)));
        // Navigation runs after tracking, so the tap is recorded before the route opens; an
        // exception from track stops the navigation.
        routeController.openRoute(route, origin);
        return D_2.a;
    }
}
