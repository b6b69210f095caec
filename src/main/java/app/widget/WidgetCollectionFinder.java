/*
 * Looks up a widget collection instance by key in the configuration currently held by
 * configSource. It returns null when there is no configuration, no instances map or no entry for
 * the key.
 */
package app.widget;

import kotlinx.coroutines.flow.StateFlow;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;

import config.ProviderParams;

import hd.m_2;

import java.util.Map;

public final class WidgetCollectionFinder implements resolver.WidgetCollectionResolver {
    public final ProviderParams configSource;

    public WidgetCollectionFinder(ProviderParams configSource) {
        this.configSource = configSource;
    }

    public final WidgetCollectionConfiguration.Instance getInstance(String widgetCollectionKey) {
        m_2.e(widgetCollectionKey, "widgetCollectionKey");
        // Reads the state flow's current value at call time, so each call sees the latest
        // configuration without subscribing to it.
        WidgetCollectionConfiguration configuration = (WidgetCollectionConfiguration) ((StateFlow) this.configSource.state).getValue();
        if (configuration == null) {
            return null;
        }
        Map instances = configuration.instances;
        if (instances == null) {
            return null;
        }
        return (WidgetCollectionConfiguration.Instance) instances.get(widgetCollectionKey);
    }
}
