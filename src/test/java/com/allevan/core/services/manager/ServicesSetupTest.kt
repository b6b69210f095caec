/*
 * Checks that the service set updater keeps every service off until the location provider's state
 * turns true, then starts services by their configured start mode and by user toggles. Each
 * `Service` records the enabled values it is given; `waitFor` polls those records, because the
 * updater applies changes on other threads. The second test checks how service settings are read
 * and written.
 */
package com.allevan.core.services.manager

import app.binding.LocationProvider
import app.servicemanager.coroutines.ServiceAspect
import app.servicemanager.coroutines.ServiceHandle
import app.servicemanager.coroutines.ServiceSetUpdater
import app.servicemanager.coroutines.ServicesConfigurationHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON

@RunWith(RobolectricTestRunner::class)
class ServicesSetupTest {
    /**
     * Records each `setEnabled` value in order; the lock covers writes from the updater's threads
     * and reads from the test.
     */
    private class Service(private val aspect: ServiceAspect) : ServiceHandle {
        val states = ArrayList<Boolean>()
        override fun getState() = aspect
        override fun setEnabled(enabled: Boolean) { synchronized(states) { states.add(enabled) } }
        fun last() = synchronized(states) { states.lastOrNull() }
    }

    /**
     * Polls every 10 ms for up to 60 seconds, then asserts, so a condition still false at the
     * deadline fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }

    @Test
    fun servicesStayOffUntilTheInputIsEnabledThenFollowTheConfigurationAndTheToggles() {
        val analytics = Service(ServiceAspect("analytics"))
        val ads = Service(ServiceAspect("ads"))
        val input = MutableStateFlow(false)
        val registrar = ComponentRegistrar(di.rootScope)
        // The location provider's state flow `input` is the signal the updater waits on before it
        // enables anything.
        registrar.bind(LocationProvider::class, SINGLETON, Unit) { _, _ ->
            object : LocationProvider, ServiceHandle by Service(ServiceAspect("input")) { override fun getLocationState() = input }
        }
        registrar.bind(Service::class, SINGLETON, "analytics") { _, _ -> analytics }
        registrar.bind(Service::class, SINGLETON, "ads") { _, _ -> ads }
        // Getting the updater starts it; the wait below shows that each bound service is first set
        // to false.
        val updater = di.get<ServiceSetUpdater>()
        waitFor { analytics.last() == false && ads.last() == false }
        val configuration = ServicesConfiguration(mapOf(
            ServiceAspect("analytics") to ServicesConfiguration.Settings(ServicesConfiguration.Start.AT_LAUNCH),
            ServiceAspect("ads") to ServicesConfiguration.Settings(ServicesConfiguration.Start.BY_USER),
        ))
        di.get<ServicesConfigurationHolder>().configuration.value = configuration
        // The sleep gives the updater time to react; since `input` is still false, analytics must
        // not be enabled yet.
        Thread.sleep(100)
        // Only the initial false is recorded: the configuration alone doesn't start an AT_LAUNCH
        // service.
        assertEquals(1, analytics.states.size)
        input.value = true
        // With the input on, AT_LAUNCH analytics turns on while BY_USER ads stays off.
        waitFor { analytics.last() == true }
        assertEquals(false, ads.last())
        // The user toggle enables ads; "unknown" has no bound service, and the wait below shows it
        // doesn't stop ads from being enabled.
        updater.update(hashSetOf(ServiceAspect("ads"), ServiceAspect("unknown")), true)
        waitFor { ads.last() == true }
    }

    @Test
    fun settingsReadStartOrTheOlderStartAtLaunch() {
        val serializer = ServicesConfigurationSettingsSerializer()
        fun read(text: String) = (Json.decodeFromString(serializer, text) as ServicesConfiguration.Settings).start
        // The older boolean maps true to AT_LAUNCH and false to BY_USER.
        assertEquals(ServicesConfiguration.Start.AT_LAUNCH, read("""{"startAtLaunch":true}"""))
        assertEquals(ServicesConfiguration.Start.BY_USER, read("""{"startAtLaunch":false}"""))
        // When both keys are present, "start" wins over "startAtLaunch".
        assertEquals(ServicesConfiguration.Start.BY_USER, read("""{"startAtLaunch":true,"start":"byUser"}"""))
        // Writing emits only the "start" key.
        assertEquals("""{"start":"atLaunch"}""", Json.encodeToString(serializer, ServicesConfiguration.Settings(ServicesConfiguration.Start.AT_LAUNCH)))
        // With neither key present, reading throws.
        assertThrows(app.serialization.SerializationException::class.java) { read("{}") }
    }
}
