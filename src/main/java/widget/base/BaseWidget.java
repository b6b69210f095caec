/*
 * Abstract ConstraintLayout base for parameter-driven widgets: subclasses bind a Param value and
 * report a category, analytics name, vertical margin and view binding. buildAnalyticsMap merges
 * the category and name with the screen name into one analytics map.
 */
package widget.base;

import analytics.AnalyticsMaps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.q_2;

import binding.ViewBinding;

import condition.ConditionValue;

import fragment.ScreenFragment;

import java.util.LinkedHashMap;
import java.util.List;

import pool.ViewPoolEntry;

public abstract class BaseWidget<Param extends ConditionValue<Param>> extends ConstraintLayout implements q_2 {
    public abstract void bind(Param parameters, String screenName, ScreenFragment parentFragment, List<ViewPoolEntry> viewPool);

    public abstract String getAnalyticsName(Param parameters);

    // Hook for widgets that add their own entries to the analytics map.
    public void appendAnalytics(LinkedHashMap additionalContent, ConditionValue<?> parameters) {
    }

    public abstract String getWidgetCategory();

    public abstract int getVerticalMargin();

    public abstract ViewBinding getBinding();

    public final LinkedHashMap buildAnalyticsMap(ConditionValue<?> parameters, String screenName) {
        String contentType = getWidgetCategory();
        // The cast is unchecked because of erasure, so a mismatched parameter type fails only
        // inside getAnalyticsName when it uses Param's members.
        String name = getAnalyticsName((Param) parameters);
        LinkedHashMap analyticsMap = AnalyticsMaps.build(contentType, name, screenName, null);
        // Runs after the base map is built, so subclasses can add entries or overwrite base keys.
        appendAnalytics(analyticsMap, parameters);
        return analyticsMap;
    }

    public BaseWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to content.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
    }
}
