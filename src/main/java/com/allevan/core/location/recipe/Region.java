package com.allevan.core.location.recipe;

import android.location.Location;

/** A region to watch: its id (the ids LocationStore keeps), its centre and its radius in metres. */
public final class Region {
    public final int id;
    public final Location location;
    public final float radius;

    public Region(int id, Location location, float radius) {
        this.id = id;
        this.location = location;
        this.radius = radius;
    }
}
