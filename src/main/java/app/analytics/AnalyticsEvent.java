package app.analytics;

import app.providers.AnalyticsProvider;
import app.tracking.EventName;
import app.tracking.ParameterKey;
import app.tracking.TrackableEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event that sends itself under the my-activities names, or logs itself by parameter (the
 * schedule's events); tracked like any other event. Each event gives one of the two.
 */
public interface AnalyticsEvent extends TrackableEvent {
    default void send(app.tracking.AnalyticsProvider provider) {
        track((app.analytics.provider.AnalyticsProvider) (name, parameters) -> {
            Map<AnalyticsKeyCompanion, String> keyed = new LinkedHashMap<>();
            parameters.forEach((key, value) -> keyed.put(new AnalyticsKeyCompanion(key.value), value));
            provider.track(name, keyed);
        });
    }

    default void track(app.analytics.provider.AnalyticsProvider provider) {
    }

    @Override
    default void track(AnalyticsProvider provider) {
        send((name, parameters) -> {
            Map<ParameterKey, String> keyed = new LinkedHashMap<>();
            parameters.forEach((key, value) -> keyed.put(new ParameterKey(key.value), value));
            provider.send(new EventName(name.value), keyed);
        });
    }
}
