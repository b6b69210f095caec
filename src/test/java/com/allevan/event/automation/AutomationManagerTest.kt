/*
 * Checks that the automation manager resolves automations by key and runs queued ones one at a
 * time, and that the event module's keys resolve to their automation classes. Each test automation
 * records its start and end and may wait on a gate between them, so the order of entries in `runs`
 * shows whether runs overlapped.
 */
package com.allevan.event.automation

import activityfeatures.ActivityAutomationSource
import activityfeatures.ActivityAutomationTarget
import app.bindings2.AutomationRegistration
import eventautomation.EventAutomationSource
import eventautomation.EventAutomationTarget
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ComponentRegistrar

@RunWith(RobolectricTestRunner::class)
class AutomationManagerTest {
    private val runs = Collections.synchronizedList(ArrayList<String>())

    /**
     * With a gate, `initialize` stays between its "start" and "end" entries until the gate
     * completes.
     */
    private fun automation(name: String, gate: CompletableDeferred<Unit>? = null) = object : Automation {
        override suspend fun initialize() {
            runs.add("start $name")
            gate?.await()
            runs.add("end $name")
        }
    }

    @Test
    fun resolvesByKeyAndRunsOneAfterAnother(): Unit = runBlocking {
        val gate = CompletableDeferred<Unit>()
        val registrar = ComponentRegistrar(di.container())
        // "Test.First" is registered with no version but resolved below with version 1;
        // "Test.Second" the other way round, and both resolve.
        AutomationRegistration.registerAutomation(registrar, Automation.Key("Test.First")) { _, _ -> automation("first", gate) }
        AutomationRegistration.registerAutomation(registrar, Automation.Key("Test.Second", 1)) { _, _ -> automation("second") }
        val manager = di.get<AutomationManager>()
        // An unregistered key resolves to null.
        assertNull(manager.resolve(Automation.Key("Test.Missing")))

        withTimeout(10_000) {
            manager.queue(manager.resolve(Automation.Key("Test.First", 1))!!)
            // The second automation is queued from another thread while the first is blocked on
            // its gate.
            val second = async(Dispatchers.Default) { manager.queue(manager.resolve(Automation.Key("Test.Second"))!!) }
            // Spins until the first run has started, within the ten second timeout.
            while (runs.isEmpty()) Thread.sleep(5)
            // The second hasn't started while the first waits on its gate.
            assertEquals(listOf("start first"), runs.toList())
            gate.complete(Unit)
            // `queue` returns a job; joining it waits for the second run to end.
            second.await().join()
        }
        assertEquals(listOf("start first", "end first", "start second", "end second"), runs.toList())
    }

    /** The event module's automations resolve through the app's manager: the activities' over the activities' repository, the event's over its schedule. */
    @Test
    fun theEventAutomationsResolve() {
        val manager = di.get<AutomationManager>()
        // The two activity feature keys resolve to one automation class and the two event keys to
        // another.
        assertEquals(listOf(automation.ActivityAutomation::class, automation.ActivityAutomation::class, activities.ActivityAutomation::class, activities.ActivityAutomation::class),
            listOf(ActivityAutomationSource.KEY, ActivityAutomationTarget.KEY, EventAutomationSource.KEY, EventAutomationTarget.KEY).map { manager.resolve(it)?.let { it::class } })
    }
}
