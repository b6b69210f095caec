package widgetbase;

import android.content.Context;
import android.util.AttributeSet;

import com.allevan.lorroren.navigation.route.Route;

import condition.ConditionValue;

import fragment.ScreenFragment;

import java.util.LinkedHashMap;
import java.util.List;

import navigation.TapOrigin;

/**
 * A widget whose bind takes the tap origin of the fragment it shows in, and which opens routes
 * and builds its tap's analytics parameters itself.
 */
public abstract class BaseWidgetView extends widget.base.BaseWidget {
    public BaseWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void bind(ConditionValue params, String screenName, TapOrigin origin, List bindings);

    @Override
    public final void bind(ConditionValue params, String screenName, ScreenFragment parentFragment, List viewPool) {
        bind(params, screenName, new TapOrigin(parentFragment), viewPool);
    }

    /** The analytics parameters of the widget's events. */
    public final LinkedHashMap buildAnalyticsEvent(ConditionValue params, String screenName) {
        return buildAnalyticsMap(params, screenName);
    }

    /** Opens the route from the origin. */
    public final void openRoute(Route route, TapOrigin origin) {
        origin.open(route);
    }
}
