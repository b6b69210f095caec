package app.location.callback

/** Runs once the geofences are removed (GeofenceManager.removeGeofences2). */
fun interface RemoveCallback : () -> Unit
