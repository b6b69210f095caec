package resolver;

import app.widget.WidgetProvider;

/** Resolves widgets by key: the widget view model's provider of widget items and views. */
public interface WidgetResolver extends WidgetProvider {
}
