package app.maps.list;

import android.location.Location;

/** A list of places. */
public final class LocationList {
    /** One place of the list. */
    public static final class Entry {
        public final Location location;

        public Entry(Location location) {
            this.location = location;
        }
    }
}
