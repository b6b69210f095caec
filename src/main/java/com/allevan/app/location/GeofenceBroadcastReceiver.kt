package com.allevan.app.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.storage.ContentManagerHandle
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import locationstore.LocationStore
import logging.error
import storagebackend.openHandle

/**
 * Receives the geofence transitions (the broadcast that GeofenceManager's geofences are added
 * with, action com.allevan.app.ACTION_GEOFENCE_EVENT) and keeps the ids of the regions the device
 * is in, which "Core.Location.Region" reads, in LocationStore: entering adds the triggering
 * regions' ids, leaving removes them.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            di.rootScope.logger.error("Geofencing error [${event.errorCode}]")
            return
        }
        val ids = event.triggeringGeofences.orEmpty().mapNotNull { it.requestId.toIntOrNull() }
        val regions = LocationStore(openHandle(di.get<ContentManagerHandle>().backend)).regions
        when (event.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> regions.set(regions.state.value + ids)
            Geofence.GEOFENCE_TRANSITION_EXIT -> regions.set(regions.state.value - ids.toSet())
        }
    }

    companion object
}
