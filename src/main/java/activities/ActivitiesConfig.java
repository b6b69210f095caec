package activities;

import activitystate.ViewModelState;

/** The activities' state and an optional second part (app.eventpass.ServiceBindings(2) passes null). */
public final class ActivitiesConfig {
    public final ViewModelState state;
    public final Object extra;

    public ActivitiesConfig(ViewModelState state, Object extra) {
        this.state = state;
        this.extra = extra;
    }
}
