/*
 * Runs a widget's tap: given the MotionEvent, it records a tap analytics event built from the
 * widget's tracking parameters and then navigates to the stored route from the stored origin. Kind
 * 0 serves CardAdWidget with the "ad_tap" key; every other kind serves ImageWithLabelWidget with a
 * key from AnalyticsKeyBuilder. All values are captured at construction, so the action reflects
 * the bind that created it.
 */
package app.widget2;

import navigation.TapOrigin;

import Tc.Unit;

import android.view.MotionEvent;

import app.performance.AppContextProvider;

import com.allevan.lorroren.widgets.initializer.CardAdWidgetLayoutParameters;
import com.allevan.lorroren.widgets.initializer.ImageWithLabelWidgetParameters;

import condition.ConditionValue;

import gd.Function1;

import hd.Intrinsics;

import sc.ThemeContext;

import analytics.AnalyticsKey;

import tracking.AnalyticsKeyBuilder;

import Be.ProfileFlags;

import events.AnalyticsEvent;

import imagewidget.ImageWithLabelWidget;

import widgets.BaseWidget;

public final class WidgetTapAction implements Function1 {
    public final int kind;
    /**
     * The owner and params must match kind: CardAdWidget with CardAdWidgetLayoutParameters for 0,
     * ImageWithLabelWidget with ImageWithLabelWidgetParameters otherwise, or the casts in invoke
     * throw ClassCastException.
     */
    public final BaseWidget owner;
    public final ConditionValue params;
    public final String onTapRoute;
    public final String screenName;
    public final TapOrigin origin;

    /**
     * Arguments come as owner, params, screen name, route, origin, kind; the screen name precedes
     * the route, so swapping the two strings would track under the route and navigate to the
     * screen name.
     */
    public WidgetTapAction(BaseWidget baseWidget, ConditionValue conditionValue, String str, String str2, TapOrigin tapOrigin, int i3) {
        this.kind = i3;
        this.owner = baseWidget;
        this.params = conditionValue;
        this.screenName = str;
        this.onTapRoute = str2;
        this.origin = tapOrigin;
    }

    @Override
    public final Object invoke(Object obj) {
        ConditionValue conditionValue = this.params;
        String str = this.onTapRoute;
        int i3 = this.kind;
        String str2 = this.screenName;
        BaseWidget baseWidget = this.owner;
        switch (i3) {
            case 0:
                Intrinsics.e((CardAdWidget) baseWidget, "this$0");
                Intrinsics.e((CardAdWidgetLayoutParameters) conditionValue, "$params");
                Intrinsics.e(str2, "$screenName");
                Intrinsics.e(str, "$onTapRoute");
                TapOrigin tapOrigin = this.origin;
                Intrinsics.e(tapOrigin, "$origin");
                Intrinsics.e((MotionEvent) obj, "it");
                ThemeContext appContext = AppContextProvider.getAppContext();
                Intrinsics.e(AnalyticsKey.Companion, "<this>");
                // Tracking happens before navigate, so the tap is recorded even if navigate
                // throws.
                ProfileFlags.track(appContext, new AnalyticsEvent(new AnalyticsKey("ad_tap"), ((CardAdWidget) baseWidget).buildTrackingParams((CardAdWidgetLayoutParameters) conditionValue, str2)));
                ((CardAdWidget) baseWidget).navigate(tapOrigin, str);
                return Unit.INSTANCE;
            default:
                Intrinsics.e((ImageWithLabelWidget) baseWidget, "this$0");
                Intrinsics.e((ImageWithLabelWidgetParameters) conditionValue, "$params");
                Intrinsics.e(str2, "$screenName");
                Intrinsics.e(str, "$onTapRoute");
                TapOrigin tapOrigin2 = this.origin;
                Intrinsics.e(tapOrigin2, "$origin");
                Intrinsics.e((MotionEvent) obj, "it");
                ThemeContext appContext2 = AppContextProvider.getAppContext();
                // This branch takes its event key from AnalyticsKeyBuilder instead of a literal
                // name, but otherwise follows the same track-then-navigate order.
                ProfileFlags.track(appContext2, new AnalyticsEvent(AnalyticsKeyBuilder.buildKey(AnalyticsKey.Companion), ((ImageWithLabelWidget) baseWidget).buildTrackingParams((ImageWithLabelWidgetParameters) conditionValue, str2)));
                ((ImageWithLabelWidget) baseWidget).navigate(tapOrigin2, str);
                return Unit.INSTANCE;
        }
    }
}
