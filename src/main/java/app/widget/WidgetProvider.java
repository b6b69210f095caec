/*
 * Declares how widgets are produced from collection configuration: building an item or its data
 * from a WidgetInfo, creating a view for a WidgetKey in a Context, and listing the available keys.
 */
package app.widget;

import android.content.Context;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;

import condition.ConditionValue;

import java.util.ArrayList;

import navigation.Origin;

import widget.base.BaseWidget;
import widget.base.WidgetException;
import widget.item.WidgetItem;

public interface WidgetProvider {

    /**
     * Declares WidgetNotFoundException beside the three WidgetException types, so implementations
     * can report an unknown widget separately from parameter problems.
     */
    WidgetItem createWidget(WidgetCollectionConfiguration.Instance.WidgetInfo widgetInfo, String screenName, Origin origin)
            throws WidgetNotFoundException, WidgetException.InvalidParameters, WidgetException.MissingParameters,
            WidgetException.DecodeFailure;

    ConditionValue<?> getWidgetData(WidgetCollectionConfiguration.Instance.WidgetInfo widgetInfo)
            throws WidgetNotFoundException, WidgetException.InvalidParameters, WidgetException.MissingParameters,
            WidgetException.DecodeFailure;

    /**
     * Declares no checked exceptions, unlike the two builders above.
     */
    BaseWidget<?> getWidgetView(WidgetCollectionConfiguration.Instance.WidgetKey widgetKey, Context context);

    ArrayList<WidgetCollectionConfiguration.Instance.WidgetKey> getWidgetKeys();
}
