package app.tracking;

import app.providers.AnalyticsProvider;

/** An analytics event that sends itself, under its name and with its parameters, to a provider. */
public interface TrackableEvent {
    void track(AnalyticsProvider provider);
}
