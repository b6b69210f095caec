/*
 * Tests the permission manager's camera request flow on a launched activity. The first request
 * asks the system, and a denial emits false and adds the permission to the denied set. The second
 * request, for a permission asked before with no rationale to show, opens the app's details
 * settings screen instead. A grant made there emits true once the result comes back. Storage and a
 * local storage Json are rebound over an in-memory map before the manager is resolved.
 */
package app.permissions2

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import com.allevan.app.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.PermissionManager as Permissions
import registry.ComponentRegistrar
import scopes.BindingScopeType
import storage.StorageConfig

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {
    /** Local storage over a map; the app's own local storage bindings wait for LocalStorageModule. */
    private val stored = HashMap<String, String>()

    @Test
    fun aRequestAsksTheSystemAndAPermanentDenialOpensTheAppsSettings() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        // A provider binding that gives each lookup a new handle for project "project" over the
        // map; load does nothing.
        ComponentRegistrar(di.container()).bind(ContentManagerHandle::class, BindingScopeType.PROVIDER, Unit) { _, _ ->
            ContentManagerHandle("project", object : StorageConfig {
                override fun read(key: LocalStorageKey) = stored[key.name]
                override fun write(key: LocalStorageKey, json: String) { stored[key.name] = json }
                override fun load() {}
            })
        }
        ComponentRegistrar(di.container()).bind(Json::class, BindingScopeType.SINGLETON, "localStorage") { _, _ -> Json }
        // Resolved after both bindings, so the manager is built on the map-backed storage.
        val manager = di.get<Permissions>()
        val camera = Manifest.permission.CAMERA
        val seen = mutableListOf<Boolean>()
        // The Unconfined dispatcher starts the collect right away on the test thread. The idle
        // that follows lets main-thread work posted by the request run.
        fun request() = CoroutineScope(Dispatchers.Unconfined).launch {
            manager.requestPermissionsFromActivity(activity, null, null, camera).collect { seen += it }
        }.also { shadowOf(Looper.getMainLooper()).idle() }

        // First ask: the system is asked, the user denies.
        request()
        // Robolectric records the last permission request, including the request code that is
        // needed to deliver a result.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(camera), asked.requestedPermissions.toList())
        // The denial is delivered through the activity's result callback with the recorded request
        // code.
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(camera), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), seen)
        // After one denial, the manager reports camera as denied.
        assertEquals(setOf(camera), manager.getDeniedPermissions())

        // Asked before and no rationale to show: permanently denied, the app's settings open; granted there, true.
        val details = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.packageName, null))
        // A resolve entry is registered so that the intent resolves and the activity can be
        // started in the test.
        shadowOf(activity.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Details" } })
        request()
        val settings = shadowOf(activity).nextStartedActivityForResult
        // filterEquals compares action, data, type, class, package and categories, but not extras.
        assertTrue(details.filterEquals(settings.intent))
        // The grant is made before the result is delivered, so a fresh check after the result
        // finds the permission granted.
        shadowOf(activity.application).grantPermissions(camera)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        val end = System.currentTimeMillis() + 60_000
        // Waits up to 60 seconds for the second emission, idling the looper each pass.
        while (seen.size < 2 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) }
        // One value per request: false from the system denial, then true from the settings grant.
        assertEquals(listOf(false, true), seen)
    }
}
