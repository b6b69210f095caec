/*
 * Checks the IP location service end to end: a loopback server answers for "FR", the configured
 * endpoint is fetched, and the result drives the restricted area condition, the stored IP location
 * and the location provider's state. The second test points the service at a socket that never
 * answers and checks the fetch gives up with no location after three seconds.
 */
package com.allevan.core.services.iplocation

import app.binding.DefaultModule
import app.binding.LocationProvider
import app.storage.ContentManagerHandle
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import conditions2.ConditionSetEvaluator
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.serialization.json.Json
import loopback.IPLocationServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stateaccess.StateAccess

@RunWith(RobolectricTestRunner::class)
class IPLocationTest {
    private fun inRestrictedArea(location: String): Boolean = di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(
        ConditionInfo(IPLocationRestrictedAreaCondition.conditionKey, Json.parseToJsonElement("""{"location":"$location"}""")))))

    @Test
    fun restrictedAreaFollowsTheLocationFetchedFromTheConfiguredEndpoint() = IPLocationServer(setOf("FR")).use { server ->
        // The content's configuration, as the IP location recipe reads it into the holder.
        di.get<DefaultModule>().configuration.value = IPLocationConfiguration("${server.url}?country=fr")
        // The server's set holds "FR", so FR is reported in the restricted area and only the first
        // value holds.
        assertEquals(listOf(true, false), listOf("IN_RESTRICTED_AREA", "NOT_IN_RESTRICTED_AREA").map(::inRestrictedArea))
        // Reads the location the fetch wrote into the content's store.
        val stored = StateAccess.of(di.get<ContentManagerHandle>().store).ipLocation().current.read()
        assertEquals(IPLocation("FR", "Europe", RestrictedArea.IN_RESTRICTED_AREA), stored)
        // The provider's location state turns true once a location is known.
        assertEquals(true, di.get<LocationProvider>().locationState.value)
    }

    @Test
    fun anEndpointThatDoesNotAnswerInThreeSecondsGivesNoLocation() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
        val service = di.get<LocationProvider>() as IPLocationService
        val started = System.nanoTime()
        val location = kotlinx.coroutines.runBlocking { service.fetchLocation(IPLocationConfiguration("http://127.0.0.1:${silent.localPort}/")) }
        assertEquals(null, location)
        // Integer division turns elapsed nanoseconds into whole seconds, so any time from 3.0 to
        // just under 4 seconds passes.
        assertEquals(3L, (System.nanoTime() - started) / 1_000_000_000L)
        // No location counts as in the restricted area.
        assertEquals(true, IPLocationRestrictedAreaCondition.matches(null, IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData(RestrictedArea.IN_RESTRICTED_AREA)))
    }
}
