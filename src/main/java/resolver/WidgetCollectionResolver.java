package resolver;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;

/** Finds a widget collection of the configuration by its key. */
public interface WidgetCollectionResolver {
    /** Null when no configuration is there yet or it holds no collection under the key. */
    WidgetCollectionConfiguration.Instance getInstance(String widgetCollectionKey);
}
