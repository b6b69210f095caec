/*
 * Checks the notification permission pieces. The condition under
 * NotificationPermissionCondition.KEY must match the permission status and follow it when observed
 * as a flow. A launch route must run the settings command, and the NotificationPermissions service
 * must ask the activity for POST_NOTIFICATIONS and report the grant. A Grants fake is bound as the
 * PermissionManager, so each test decides what is granted and what was asked. Bindings that the
 * start reads are made before the activity is set up.
 */
package notification.permission.di

import android.content.Intent
import android.content.pm.PackageManager
import app.storage.ContentManagerHandle
import app.storage.LocalStorageKey
import kotlinx.coroutines.CoroutineScope
import notifications.NotificationPermissions
import permissions.PermissionStatus
import storage.StorageConfig
import androidx.activity.ComponentActivity
import com.allevan.app.LauncherActivity
import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition
import conditions2.ConditionPredicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import permissions.PermissionCallback
import permissions.PermissionManager
import registry.ComponentRegistrar
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionModuleTest {
    /** The runtime permissions as the system would hold them (PermissionManager's own class waits in pending/). */
    private class Grants : PermissionManager {
        val granted = mutableSetOf<String>()
        val asked = mutableSetOf<String>()
        /**
         * containsAll of an empty list is true, so a call with no permissions counts as held.
         */
        override fun hasPermissions(vararg permissions: String) = granted.containsAll(permissions.toList())
        /**
         * A set difference. With asked = {POST_NOTIFICATIONS} and granted empty, the result is
         * {POST_NOTIFICATIONS}; once the permission is granted it drops out.
         */
        override fun getDeniedPermissions() = asked - granted
        override fun requestPermissions(callback: PermissionCallback?, vararg permissions: String): Flow<Boolean> = emptyFlow()
        override fun requestPermissionsFromActivity(activity: ComponentActivity, settingsDialog: Any?, callback: PermissionCallback?, vararg permissions: String): Flow<Boolean> = emptyFlow()
    }

    @Test
    fun theConditionFollowsTheNotificationGrant() = runBlocking {
        // bound before the start: EventModule's initializer takes the notification permissions at start
        val grants = Grants()
        // Returning the same Grants instance lets the test change the sets after the app has taken
        // the manager.
        ComponentRegistrar(di.container()).bind(PermissionManager::class, BindingScopeType.SINGLETON, Unit) { _, _ -> grants }
        Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()
        val condition = di.get<ConditionPredicate>(NotificationPermissionCondition.KEY)
        val post = "android.permission.POST_NOTIFICATIONS"
        // Nothing has been asked or granted yet, so the status must match "notDetermined".
        assertTrue(condition.matches(Json.parseToJsonElement("""{"status":"notDetermined"}""")))
        // Once asked but not granted, the permission is in getDeniedPermissions, and the test
        // expects the condition to match "denied".
        grants.asked += post
        assertTrue(condition.matches(Json.parseToJsonElement("""{"status":"denied"}""")))

        val seen = mutableListOf<Boolean>()
        // Unconfined dispatching runs the collection at once, so the first value, false, is
        // recorded before the grant.
        val job = launch(Dispatchers.Unconfined) { condition.observe(Json.parseToJsonElement("""{"status":"granted"}""")).collect { seen += it } }
        grants.granted += post
        // After the grant, the new set is also pushed into PermissionManager.Defaults.statusFlow,
        // and the expected list has true after false.
        PermissionManager.Defaults.statusFlow.value = setOf(post)
        job.cancel()
        // The job is cancelled before the check, so the list must be exactly false followed by
        // true.
        assertEquals(listOf(false, true), seen)
    }

    @Test
    fun theSettingsCommandOnTheStartOpensTheAppsNotificationSettings() {
        val route = """{"mode":"execute","command":{"key":{"name":"LorroRen.Notifications.Settings","version":1}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route))
            .also { ComponentRegistrar(di.container()).bind(PermissionManager::class, BindingScopeType.SINGLETON, Unit) { _, _ -> Grants() } }
            .setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 60_000
        var opened: Intent? = null
        // Polls for up to a minute until an activity with the app notification settings action has
        // been started. nextStartedActivity removes each intent it returns, so intents with other
        // actions are dropped.
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = app.nextStartedActivity?.takeIf { it.action == "android.settings.APP_NOTIFICATION_SETTINGS" }
            Thread.sleep(10)
        }
        // The settings intent must name this app's package in the APP_PACKAGE extra. If nothing
        // was opened, opened is null and this check fails.
        assertEquals("com.allevan.app", opened?.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun theServiceAsksTheSystemForPostNotificationsAndReportsTheGrant() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup().get()
        // Local storage over a map (the permission manager records what was asked); LocalStorageModule waits in pending/.
        val stored = HashMap<String, String>()
        // A PROVIDER binding of the storage handle to a map keyed by LocalStorageKey.name. load
        // does nothing, so reads see only what was written during this test.
        ComponentRegistrar(di.container()).bind(ContentManagerHandle::class, BindingScopeType.PROVIDER, Unit) { _, _ ->
            ContentManagerHandle("project", object : StorageConfig {
                override fun read(key: LocalStorageKey) = stored[key.name]
                override fun write(key: LocalStorageKey, json: String) { stored[key.name] = json }
                override fun load() {}
            })
        }
        ComponentRegistrar(di.container()).bind(Json::class, BindingScopeType.SINGLETON, "localStorage") { _, _ -> Json }
        val service = di.get<NotificationPermissions>()
        assertEquals(PermissionStatus.NotDetermined, service.permissionStatus)
        // without an activity nothing can be asked: the answer is whether notifications are allowed, and they aren't yet
        assertEquals(false, runBlocking { service.requestPermission(null).first() })
        val seen = mutableListOf<Boolean>()
        // The Unconfined launch runs until the flow waits for the activity's answer, and seen
        // collects each value as it comes.
        CoroutineScope(Dispatchers.Unconfined).launch { service.requestPermissionFromActivity(activity, null).collect { seen += it } }
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the activity's last permission request, including its request code,
        // which the result below must repeat.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        // The grant is set on the application before the result is delivered, so any later
        // permission check finds it granted.
        shadowOf(activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), seen)
        // After the grant, the service emitted true once and reports its status as Granted.
        assertEquals(PermissionStatus.Granted, service.permissionStatus)
    }
}
