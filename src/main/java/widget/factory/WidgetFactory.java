/*
 * Contract for one widget kind. getKey names the kind. createData and createWidget decode the JSON
 * params and throw on invalid, missing or undecodable ones. createView makes a view that is later
 * bound.
 */
package widget.factory;

import android.content.Context;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;

import condition.ConditionValue;

import kotlinx.serialization.json.JsonElement;

import navigation.Origin;

import widget.base.BaseWidget;
import widget.base.WidgetException;
import widget.item.WidgetItem;

/** Builds one kind of widget: its data from the JSON params, its item, and its view. */
public interface WidgetFactory {
    WidgetCollectionConfiguration.Instance.WidgetKey getKey();

    ConditionValue<?> createData(JsonElement params)
            throws WidgetException.InvalidParameters, WidgetException.MissingParameters, WidgetException.DecodeFailure;

    /**
     * The item carries this factory's key together with the decoded data, the screen name and the
     * origin.
     */
    WidgetItem createWidget(JsonElement params, String screenName, Origin origin)
            throws WidgetException.InvalidParameters, WidgetException.MissingParameters, WidgetException.DecodeFailure;

    BaseWidget<?> createView(Context context);
}
