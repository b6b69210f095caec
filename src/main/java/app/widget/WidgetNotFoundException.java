/*
 * Carries a fixed message that names the widget key that could not be resolved; extending
 * Throwable directly makes it checked, so callers must catch or declare it.
 */
package app.widget;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;

import hd.m_2;

public final class WidgetNotFoundException extends Throwable {
    public final String message;

    public WidgetNotFoundException(WidgetCollectionConfiguration.Instance.WidgetKey widgetKey) {
        m_2.e(widgetKey, "widgetKey");
        message = "Widget couldn't be resolved for key " + widgetKey + " ";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
