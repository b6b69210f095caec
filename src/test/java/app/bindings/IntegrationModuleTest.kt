package app.bindings

import android.content.Intent
import app.storage.ContentManagerHandle
import com.allevan.app.LauncherActivity
import com.allevan.thuzi.models.DeviceSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sessions.SessionStore

/** The integration root module, as KibaApplication installs it: at start it keeps this device's session once. */
@RunWith(RobolectricTestRunner::class)
class IntegrationModuleTest {
    @Test
    fun theStartKeepsTheDeviceSessionOnce() {
        val storage = di.get<ContentManagerHandle>()
        val installation = storage.installationScope.getInstallationId().run { get().also(::set) }
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()
        val sessions = SessionStore.of(di.get<ContentManagerHandle>().state).sessions()
        assertEquals(DeviceSession(installation, 0), sessions.current.get())
        // a session already kept stays as it is at the next start
        sessions.put(DeviceSession(installation, 4))
        IntegrationModule().onStart(di.container())
        assertEquals(DeviceSession(installation, 4), sessions.current.get())
    }
}
