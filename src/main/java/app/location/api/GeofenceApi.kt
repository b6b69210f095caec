/*
 * Declares location and geofence operations in which listeners are keyed by a Long id and
 * completion comes through callbacks.
 */
package app.location.api

import android.location.Location
import app.location.callback.RemoveCallback
import com.allevan.core.location.recipe.Region

/** Geofencing and location as app.geofence.GeofenceManager gives them. */
interface GeofenceApi {
    fun removeListener(id: Long)

    fun removeGeofences2(callback: RemoveCallback)

    suspend fun getLastLocation2(): Location?

    fun addGeofences2(list: List<Region>, onAdded: () -> Unit)

    /**
     * Its id is the key that removeListener later takes to drop the listener.
     */
    fun observeLocation(id: Long, callback: ObserveCallback): Fe.b_2<Location>
}
