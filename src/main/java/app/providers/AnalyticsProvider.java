package app.providers;

import app.tracking.EventName;
import app.tracking.ParameterKey;

import java.util.Map;

/** Where analytics events go: an event's name and its parameters by key. */
public interface AnalyticsProvider {
    void send(EventName name, Map<ParameterKey, String> parameters);

    default void logEvent(EventName name, Map<ParameterKey, String> parameters) {
        send(name, parameters);
    }
}
