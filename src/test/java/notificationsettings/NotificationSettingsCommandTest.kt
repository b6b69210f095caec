package notificationsettings

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import permissions.PermissionCallback
import permissions.PermissionManager
import registry.ComponentRegistrar
import scopes.BindingScopeType
import com.allevan.app.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsCommandTest {
    /** No runtime permission is held (PermissionManager's own class waits in pending/). */
    private class NoGrants : PermissionManager {
        override fun hasPermissions(vararg permissions: String) = false
        override fun getDeniedPermissions() = emptySet<String>()
        override fun requestPermissions(callback: PermissionCallback?, vararg permissions: String): Flow<Boolean> = emptyFlow()
        override fun requestPermissionsFromActivity(activity: ComponentActivity, settingsDialog: Any?, callback: PermissionCallback?, vararg permissions: String): Flow<Boolean> = emptyFlow()
    }

    @Test
    fun anExecuteRouteOpensTheAppsNotificationSettings() {
        val route = """{"mode":"execute","command":{"key":{"name":"LorroRen.Notifications.Settings","version":1}}}"""
        val intent = Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)
        ComponentRegistrar(di.container()).bind(PermissionManager::class, BindingScopeType.SINGLETON, Unit) { _, _ -> NoGrants() }
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = app.nextStartedActivity?.takeIf { it.action != null && it.action!!.contains("NOTIFICATION") } ?: opened
            if (opened != null) break
            Thread.sleep(10)
        }
        assertNotNull(opened)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened!!.action)
        assertEquals("com.allevan.app", opened.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
