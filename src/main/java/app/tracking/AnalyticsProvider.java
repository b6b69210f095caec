package app.tracking;

import app.analytics.AnalyticsEventName;
import app.analytics.AnalyticsKeyCompanion;

import java.util.Map;

/** An analytics provider as the my-activities events send to it: by event name, parameters by key. */
public interface AnalyticsProvider {
    void track(AnalyticsEventName name, Map<AnalyticsKeyCompanion, String> parameters);
}
