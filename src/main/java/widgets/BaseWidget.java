package widgets;

import android.content.Context;
import android.util.AttributeSet;

import condition.ConditionValue;

import fragment.ScreenFragment;

import java.util.LinkedHashMap;
import java.util.List;

import navigation.Origin;
import navigation.TapOrigin;
import navigation.TapOriginKt;

/**
 * The widget base under the names the ad widgets use: bindWidget binds the params with the tap
 * origin, the tracking id is the analytics name, putTrackingParams adds to the analytics map, and
 * navigate opens a route from the origin.
 */
public abstract class BaseWidget extends widget.base.BaseWidget {
    public BaseWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void bindWidget(ConditionValue params, String screenName, TapOrigin origin, List imageRequests);

    public abstract String getTrackingId(ConditionValue params);

    public void putTrackingParams(LinkedHashMap trackingParams, ConditionValue params) {
    }

    @Override
    public final void bind(ConditionValue params, String screenName, ScreenFragment parentFragment, List viewPool) {
        bindWidget(params, screenName, new TapOrigin(parentFragment), viewPool);
    }

    @Override
    public final String getAnalyticsName(ConditionValue params) {
        return getTrackingId(params);
    }

    @Override
    public final void appendAnalytics(LinkedHashMap additionalContent, ConditionValue params) {
        putTrackingParams(additionalContent, params);
    }

    /** The analytics parameters of the widget's events. */
    public final LinkedHashMap buildTrackingParams(ConditionValue params, String screenName) {
        return buildAnalyticsMap(params, screenName);
    }

    /** Opens the route from the origin; a widget item without a route opens nothing. */
    public final void performAction(Origin origin, String route) {
        if (route != null) {
            TapOriginKt.openRoute(route, origin);
        }
    }

    /** Opens the route from the widget's origin. */
    public final void navigate(TapOrigin origin, String route) {
        origin.open(route);
    }
}
