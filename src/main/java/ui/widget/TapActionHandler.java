package ui.widget;

import navigation.Origin;

import qualifiers.DefaultQualifier;

import android.view.MotionEvent;

import com.allevan.lorroren.widgets.initializer.TextOnImageWidgetParameters;

import functions.Function1;

import intrinsics.Checks;

import tracking.ProfileFlags;

import app.performance.AppContextProvider;

import tracking.TrackingEvent;

import tracking.TrackingEvents;

import analytics.EventType;

/**
 * Handles a tap on a text-on-image widget. It first checks that the captured widget, parameters,
 * screen name, route and origin are non-null. It then sends a widget tap tracking event built from
 * the parameters and screen name, and asks the widget to open the route from the given origin. The
 * function result is always DefaultQualifier.INSTANCE.
 */
public final class TapActionHandler implements Function1 {
    public final WidgetView widgetView;
    public final TextOnImageWidgetParameters params;
    public final String screenName;
    public final String onTapRoute;
    public final Origin origin;

    public TapActionHandler(WidgetView widgetView, TextOnImageWidgetParameters textOnImageWidgetParameters, String screenName, String onTapRoute, Origin origin) {
        this.widgetView = widgetView;
        this.params = textOnImageWidgetParameters;
        this.screenName = screenName;
        this.onTapRoute = onTapRoute;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object eventArg) {
        // The cast fails if the argument is not a MotionEvent; after that, the event is only
        // null-checked and never read.
        MotionEvent event = (MotionEvent) eventArg;
        WidgetView widgetView = this.widgetView;
        Checks.checkNotNullParameter(widgetView, "this$0");
        TextOnImageWidgetParameters params = this.params;
        Checks.checkNotNullParameter(params, "$params");
        String screenName = this.screenName;
        Checks.checkNotNullParameter(screenName, "$screenName");
        String id = this.onTapRoute;
        Checks.checkNotNullParameter(id, "$onTapRoute");
        Origin origin = this.origin;
        Checks.checkNotNullParameter(origin, "$origin");
        Checks.checkNotNullParameter(event, "it");
        // Track the tap before navigating to the configured route
        ProfileFlags.track(AppContextProvider.get(), new TrackingEvent(TrackingEvents.widgetTap(EventType.Companion), widgetView.buildTrackingParameters(params, screenName)));
        // Navigation runs after tracking, so an exception thrown while tracking stops the route
        // from opening.
        widgetView.openRoute(origin, id);
        return DefaultQualifier.INSTANCE;
    }
}
