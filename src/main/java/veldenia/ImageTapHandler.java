/*
 * Click listener for the View-based VeldeNiaWidgetView. On a tap it tracks an analytics event
 * whose data comes from the widget's buildAnalyticsEvent. It then asks the widget to open the
 * captured route with the captured origin. All captured values, and the clicked View (otherwise
 * unused), are null-checked when the tap is handled.
 */
package veldenia;

import navigation.TapOrigin;

import android.view.View;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.widgets.initializer.VeldeNiaWidgetParameters;

import app.performance.AppContextProvider;

import events.AnalyticsEvent;

import tracking.AnalyticsKeyBuilder;

import analytics.AnalyticsKey;

import Be.ProfileFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTapHandler implements Function1 {

    public final VeldeNiaWidgetView widget;
    public final VeldeNiaWidgetParameters params;
    public final String screenName;
    public final Route onTapRoute;
    public final TapOrigin origin;

    /**
     * VeldeNiaWidgetView.bind creates this only when the parameters have an onTap route, and
     * installs it as a delayed click listener on the root view.
     */
    public ImageTapHandler(VeldeNiaWidgetView widget, VeldeNiaWidgetParameters params, String screenName, Route onTapRoute, TapOrigin origin) {
        this.widget = widget;
        this.params = params;
        this.screenName = screenName;
        this.onTapRoute = onTapRoute;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        VeldeNiaWidgetView this$0 = this.widget;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VeldeNiaWidgetParameters params = this.params;
        Intrinsics.checkNotNullParameter(params, "$params");
        String screenName = this.screenName;
        Intrinsics.checkNotNullParameter(screenName, "$screenName");
        Route onTapRoute = this.onTapRoute;
        Intrinsics.checkNotNullParameter(onTapRoute, "$onTapRoute");
        TapOrigin origin = this.origin;
        Intrinsics.checkNotNullParameter(origin, "$origin");
        Intrinsics.checkNotNullParameter(it, "it");
        // Tracking goes through ProfileFlags with the theme context, unlike ImageClickAction,
        // which uses its captured AnalyticsTracker. It runs before openRoute, so a failure while
        // tracking prevents navigation.
        ProfileFlags.track(AppContextProvider.themeContext(), new AnalyticsEvent(AnalyticsKeyBuilder.buildKey(AnalyticsKey.Companion), this$0.buildAnalyticsEvent(params, screenName)));
        this$0.openRoute(onTapRoute, origin);
        return Unit.INSTANCE;
    }
}
