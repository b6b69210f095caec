/*
 * Click handler for a card ad. It records an "ad_tap" event tagged "card_ad_widget" with the
 * tracking id, screen name and tracking value, then opens the ad link through the route
 * controller. CardAdComposable creates it only when the params have a non-null onTapRoute, which
 * arrives here as adLink.
 */
package unnamed;

import Tc.D_2;

import events.AnalyticsEvent;
import analytics.AnalyticsMaps;

import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.widgets.initializer.CardAdWidgetLayoutParameters;

import analytics.AnalyticsKey;

import hd.m_2;

import java.util.LinkedHashMap;

import analytics.AnalyticsTracker;

public final class CardAdTapAction implements gd.a_2 {
    public final AnalyticsTracker metrics;
    public final CardAdWidgetLayoutParameters params;
    public final String screenName;
    public final RouteController routeController;
    public final String adLink;
    public final P1.j origin;

    public CardAdTapAction(AnalyticsTracker analyticsTracker, CardAdWidgetLayoutParameters cardAdWidgetLayoutParameters, String screenName, RouteController routeController, String adLink, P1.j origin) {
        this.metrics = analyticsTracker;
        this.params = cardAdWidgetLayoutParameters;
        this.screenName = screenName;
        this.routeController = routeController;
        this.adLink = adLink;
        this.origin = origin;
    }

    @Override
    public final Object a() {
        AnalyticsTracker analyticsTracker = this.metrics;
        m_2.e(analyticsTracker, "$metrics");
        CardAdWidgetLayoutParameters cardAdWidgetLayoutParameters = this.params;
        m_2.e(cardAdWidgetLayoutParameters, "$params");
        String screenName = this.screenName;
        m_2.e(screenName, "$screenName");
        RouteController routeController = this.routeController;
        m_2.e(routeController, "$routeController");
        String adLink = this.adLink;
        m_2.e(adLink, "$it");
        P1.j origin = this.origin;
        m_2.e(origin, "$origin");
        m_2.e(AnalyticsKey.Companion, "<this>");
        // Event name matches nothing in the impression path; the payload map is identical, so taps
        // and impressions differ only by this key.
        AnalyticsKey eventName = new AnalyticsKey("ad_tap");
        CardAdWidgetLayoutParameters.Tracking analytics = cardAdWidgetLayoutParameters.tracking;
        LinkedHashMap create = AnalyticsMaps.build("card_ad_widget", analytics.id, screenName, analytics.value);
        analyticsTracker.track(new AnalyticsEvent(eventName, create));
        // The link opens only after track returns, so the tap is recorded before navigation
        // starts; a throwing tracker prevents the navigation.
        routeController.openLink(origin, adLink);
        return D_2.a;
    }
}
