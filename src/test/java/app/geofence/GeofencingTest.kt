/*
 * Runs the container's GeofenceApi against Robolectric's shadow LocationManager, feeding it
 * simulated fixes and idling the main looper after each so that callbacks and broadcasts are
 * delivered. Region state is read through ConditionSetEvaluator with a condition for being inside
 * region 7. This covers the path from platform location to condition result.
 */
package app.geofence

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.location.api.GeofenceApi
import app.location.api.ObserveCallback
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import com.allevan.core.location.LocationRegionCondition
import com.allevan.core.location.recipe.Region
import conditions2.ConditionSetEvaluator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeofencingTest {
    private fun at(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }

    private fun inRegion7() = di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(
        ConditionInfo(LocationRegionCondition.conditionKey, Json.parseToJsonElement("""{"region":7,"inside":true}""")))))

    /**
     * The geofences that the container's GeofenceManager adds report entering and leaving to the
     * app's receiver, which "Core.Location.Region" follows; removed, they report nothing; the last
     * location and the updates flow follow the platform's location, and a listener goes by its id.
     */
    @Test
    fun geofencesAndLocationUpdates() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Fine location is granted on the shadow application before the API is used.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val api = di.get<GeofenceApi>()
        val main = shadowOf(Looper.getMainLooper())

        var added = 0
        // One 200 m fence around 52.0, 4.0; the callback counts completions.
        api.addGeofences2(listOf(Region(7, at(52.0, 4.0), 200f))) { added++ }
        main.idle()
        assertEquals(1, added)
        // 0.0005 degrees of latitude is about 56 m, which is inside the 200 m radius.
        locations.simulateLocation(at(52.0005, 4.0))
        main.idle()
        assertEquals(true, inRegion7())
        // 52.1 is about 11 km north of the centre, so the region is left.
        locations.simulateLocation(at(52.1, 4.0))
        main.idle()
        assertEquals(false, inRegion7())

        var removed = 0
        api.removeGeofences2 { removed++ }
        main.idle()
        assertEquals(1, removed)
        // Back at the centre after removal, nothing reports an entry, so the condition stays
        // false.
        locations.simulateLocation(at(52.0, 4.0))
        main.idle()
        assertEquals(false, inRegion7())
        // getLastLocation2 gives the latest simulated fix, which is back at 52.0.
        assertEquals(52.0, runBlocking { api.getLastLocation2() }!!.latitude, 0.0)

        val seen = mutableListOf<Double>()
        // Unconfined starts collecting at once, so the flow is listening before the next fix.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            api.observeLocation(1L, object : ObserveCallback {}).collect { seen += it.latitude }
        }
        locations.simulateLocation(at(51.0, 4.0))
        main.idle()
        // Removing listener 1 stops this flow's updates, so the 50.0 fix is not collected.
        api.removeListener(1L)
        locations.simulateLocation(at(50.0, 4.0))
        main.idle()
        assertEquals(listOf(51.0), seen)
        job.cancel()
    }

    /** Regions are checked before anything is asked for: an empty list asks nothing, a bad latitude or radius fails. */
    @Test
    fun rejectsInvalidRegions() {
        val api = di.get<GeofenceApi>()
        var added = 0
        api.addGeofences2(emptyList()) { added++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, added)
        // 91 lies outside the -90 to 90 latitude range; the exception comes from the call itself,
        // before any callback.
        val latitude = runCatching { api.addGeofences2(listOf(Region(1, at(91.0, 4.0), 100f))) { added++ } }.exceptionOrNull()
        assertEquals("Invalid latitude: 91.0", latitude?.message)
        val radius = runCatching { api.addGeofences2(listOf(Region(1, at(52.0, 4.0), 0f))) { added++ } }.exceptionOrNull()
        assertEquals("Invalid radius: 0.0", radius?.message)
        // Neither rejected call reached its callback.
        assertEquals(0, added)
    }
}
