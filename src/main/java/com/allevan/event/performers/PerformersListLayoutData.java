package com.allevan.event.performers;

import com.allevan.lorroren.navigation.route.Route;

/** The performers list's layout data: the route that a performer's row opens. */
public final class PerformersListLayoutData {
    public final Route performerRoute;

    public PerformersListLayoutData(Route performerRoute) {
        this.performerRoute = performerRoute;
    }
}
