package app.analytics;

import app.providers.AnalyticsProvider;
import app.tracking.EventName;
import app.tracking.ParameterKey;
import app.tracking.TrackableEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event that sends itself under the my-activities names; tracked like any other event. */
public interface AnalyticsEvent extends TrackableEvent {
    void send(app.tracking.AnalyticsProvider provider);

    @Override
    default void track(AnalyticsProvider provider) {
        send((name, parameters) -> {
            Map<ParameterKey, String> keyed = new LinkedHashMap<>();
            parameters.forEach((key, value) -> keyed.put(new ParameterKey(key.value), value));
            provider.send(new EventName(name.value), keyed);
        });
    }
}
