package app.analytics.provider;

import app.analytics.AnalyticsEventName;
import app.analytics.AnalyticsParameter;

import java.util.Map;

/** Where the schedule's events log themselves: the event's name and its parameters by key. */
public interface AnalyticsProvider {
    void logEvent(AnalyticsEventName name, Map<AnalyticsParameter, String> parameters);
}
