/*
 * Receives a modifier, a composer and the caller's change flags. It works out whether the modifier
 * changed and skips when the composer allows it. Otherwise it passes the parameters, an optional
 * ImageClickAction and the modifier to VeldeNiaWidget.
 */
package veldenia;

import O.k_2;

import navigation.TapOrigin;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.navigation.route.RouteController;
import com.allevan.lorroren.widgets.initializer.VeldeNiaWidgetParameters;

import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda that turns the widget's tap route into a click action and renders
 * VeldeNiaWidget.
 */
public final class ImageContentWrapper implements Function3 {
    public final VeldeNiaWidgetParameters params;
    public final AnalyticsTracker metrics;
    public final String screenName;
    public final RouteController routeController;
    public final TapOrigin origin;

    public ImageContentWrapper(VeldeNiaWidgetParameters veldeNiaWidgetParameters, AnalyticsTracker analyticsTracker, String str, RouteController routeController, TapOrigin navigationOrigin) {
        this.params = veldeNiaWidgetParameters;
        this.metrics = analyticsTracker;
        this.screenName = str;
        this.routeController = routeController;
        this.origin = navigationOrigin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.f_2 modifier = (a0.f_2) obj;
        k_2 composer = (k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Bits 1-3 (mask 14) hold the modifier's change state. When the caller left them 0, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 14) == 0) {
            intValue |= composer.J(modifier) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 18, whose 2 means the modifier was reported
        // unchanged. It also needs composer.t() to return true.
        if ((intValue & 91) == 18 && composer.t()) {
            composer.x();
        } else {
            ImageClickAction imageClickAction = null;
            VeldeNiaWidgetParameters params = this.params;
            Route route = params.onTap;
            // With no onTap route, the click action stays null, and VeldeNiaWidget then adds no
            // clickable modifier.
            if (route != null) {
                imageClickAction = new ImageClickAction(this.metrics, params, this.screenName, this.routeController, route, this.origin);
            }
            // Shifting left by 6 and masking with 896 moves the modifier's flags from bits 1-3
            // into bits 7-9, VeldeNiaWidget's slot for its third parameter. For example, 4 becomes
            // 256, meaning changed. The other two slots stay 0, so VeldeNiaWidget computes them
            // itself.
            VeldeNiaWidgetKt.VeldeNiaWidget(params, imageClickAction, modifier, composer, (intValue << 6) & 896);
        }
        return Unit.INSTANCE;
    }
}
