package app.geofence

import android.location.Location
import android.os.Looper
import app.location.api.ObserveCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * GeofenceManager.observeLocation's producer: it keeps a listener under the id, asks the location
 * client for updates and sends each location on, until the flow's collector goes, which removes
 * the listener by its id.
 */
class ObserveLocationContinuation(
    private val manager: GeofenceManager,
    private val id: Long,
    private val callback: ObserveCallback,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Location>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Location>) {
        val listener = U3.f_2 { scope.trySend(it) }
        (manager.listeners as MutableMap<Long, U3.f_2>)[id] = listener
        (manager.locationClient as Q3.c_2).requestLocationUpdates(listener, Looper.getMainLooper())
        scope.awaitClose { manager.removeListener(id) }
    }
}
