package app.remotestate

import android.content.Intent
import android.os.Looper
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import com.allevan.core.recipe.CoreConfiguration
import com.allevan.core.remotestate.RemoteStateEntry
import com.allevan.core.remotestate.RemoteStateKt.addRemoteState
import contentmanager.ContentManager
import coreconfig.CoreConfigurationHolder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import loopback.RemoteStateServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteStateTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun anAddedEntryReachesTheProjectsRemoteStateMap() = RemoteStateServer().use { server ->
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()
        waitFor { di.get<ContentManager>().currentContent?.project == "kiba" }
        di.get<CoreConfigurationHolder>().configuration.value = CoreConfiguration(remoteState = CoreConfiguration.RemoteState(server.url))
        val installation = di.get<ContentManagerHandle>().installationScope.getInstallationId().run { get().also(::set) }
        addRemoteState(di.get<RemoteStateDispatcher>(), "favourite", JsonPrimitive("jazz"), RemoteStateEntry.Scope.PROJECT, false)
        waitFor { server.state(installation, "kiba") == JsonObject(mapOf("favourite" to JsonPrimitive("jazz"))) }
    }
}
