package providers;

import activities.ActivitiesConfig;

/** Provides the activities from their configuration (app.eventpass.ServiceBindings(2)). */
public final class ActivitiesProvider {
    public final ActivitiesConfig config;

    public ActivitiesProvider(ActivitiesConfig config) {
        this.config = config;
    }
}
