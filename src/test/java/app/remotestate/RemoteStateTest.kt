/*
 * Tests the remote state path two ways. The first test launches the app against a loopback server
 * whose URL comes from a system property. It waits for the project's content, adds an entry, and
 * polls the server until this installation's project map holds it. The second test drives a
 * project dispatcher directly with a fake API that fails the first send. It checks that the failed
 * entry stays in local storage and goes out together with the next one.
 */
package app.remotestate

import android.content.Intent
import com.allevan.core.remotestate.ProjectRemoteStateDispatcher
import coreapi.CoreApi
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import persistence.StorageHelper
import storage.StorageDelegates
import android.os.Looper
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import com.allevan.core.recipe.CoreConfiguration
import com.allevan.core.remotestate.RemoteStateEntry
import com.allevan.core.remotestate.RemoteStateKt.addRemoteState
import contentmanager.ContentManager
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import loopback.RemoteStateServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteStateTest {
    /**
     * Polls the condition for up to sixty seconds, idling the main looper between tries so posted
     * work runs, then asserts it once more so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun anAddedEntryReachesTheProjectsRemoteStateMap() = RemoteStateServer().use { server ->
        // the setting points the remote state at the loopback server, whatever the shipped core configuration names
        System.setProperty("remoteStateApiUrl", server.url)
        try {
            Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()
            waitFor { di.get<ContentManager>().currentContent?.project == "kiba" }
            // Reads the installation id and writes it straight back, so the id stays stored and
            // can be used below to look up the state on the server.
            val installation = di.get<ContentManagerHandle>().installationScope.getInstallationId().run { get().also(::set) }
            addRemoteState(di.get<RemoteStateDispatcher>(), "favourite", JsonPrimitive("jazz"), RemoteStateEntry.Scope.PROJECT, false)
            waitFor { server.state(installation, "kiba") == JsonObject(mapOf("favourite" to JsonPrimitive("jazz"))) }
        } finally {
            // Cleared in finally so the loopback URL can't reach later tests in the same process.
            System.clearProperty("remoteStateApiUrl")
        }
    }

    @Test
    fun entriesThatFailToSendStayQueuedInLocalStorageUntilASendSucceeds() {
        val sent = CopyOnWriteArrayList<JsonObject>()
        val api = object : CoreApi {
            override suspend fun updateRemoteState(url: String, authorization: String, project: String, state: JsonObject) {
                // The first one-entry send records an empty object as a marker and throws, so
                // sent.size reaches 1 with nothing delivered; once sent is non-empty, every send
                // records its state.
                if (sent.isEmpty() && state.size == 1) { sent += JsonObject(emptyMap()); throw IOException("offline") }
                sent += state
            }
            override suspend fun register(url: String, authorization: String, registration: com.allevan.core.networking.CoreRequest.Registration) = Unit
            override suspend fun unregister(url: String, authorization: String) = Unit
        }
        val handle = di.get<ContentManagerHandle>()
        // Builds a new storage on each call and reads the queued entries through the first
        // delegated property.
        val stored = { StorageHelper.createStorage(handle.contentManager).run { remoteStateDelegate.getValue(this, StorageDelegates.delegatedProperties[0]) } }
        val project = ProjectRemoteStateDispatcher(handle, "kiba", api, di.get(), CoreConfiguration.RemoteState("http://cms.test/state"), StateEntryQueue(stored()), CoroutineScope(Dispatchers.IO))
        project.dispatch(RemoteStateEntry("a", JsonPrimitive(1), false))
        waitFor { sent.size == 1 }
        assertEquals(listOf("a"), stored().get().map { it.key })
        project.dispatch(RemoteStateEntry("b", JsonPrimitive(2), false))
        waitFor { sent.size == 2 }
        // Entry a was kept after its failed send, so the second send carries both a and b in one
        // object.
        assertEquals(JsonObject(mapOf("a" to JsonPrimitive(1), "b" to JsonPrimitive(2))), sent[1])
        // the queue is emptied once the send returns, just after the fake has recorded it
        waitFor { stored().get().isEmpty() }
    }
}
