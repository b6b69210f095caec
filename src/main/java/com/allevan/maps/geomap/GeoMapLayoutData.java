package com.allevan.maps.geomap;

import com.allevan.lorroren.navigation.route.Route;

/** The map screen's layout data: its search button's route. */
public final class GeoMapLayoutData {
    public static final class Search {
        public final Route route;

        public Search(Route route) {
            this.route = route;
        }
    }
}
