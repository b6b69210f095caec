package app.maps.base;

import android.location.Location;

import androidx.fragment.app.Fragment;

/** What a map list does with a place: show the way to it from a screen. */
public interface MapController {
    void showDirections(Fragment origin, Location location);
}
