/*
 * Tests NotificationRegistrarApi against a loopback NotificationsServer that stores one token per
 * project tag and counts requests. The tests cover a launch that registers the push service's own
 * token once, a changed token that is sent again, a missing registration setting that sends
 * nothing, and a cancelled in-flight registration. Each test points the core configuration, or for
 * the launch test a system property, at the server before the first token is stored. bindProject
 * replaces the current project with one held in a MutableStateFlow, so tests control which tag the
 * token is stored under.
 */
package app.notification.registration

import android.content.Intent
import android.os.Looper
import com.allevan.app.LauncherActivity
import com.allevan.core.recipe.CoreConfiguration
import com.google.firebase.messaging.FirebaseMessaging
import config.ConfigDefaults
import coreconfig.CoreConfigurationHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import loopback.NotificationsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress
import java.net.ServerSocket
import project.CurrentProjectTagProvider
import registry.ComponentRegistrar
import scopes.BindingScopeType.SINGLETON

@RunWith(RobolectricTestRunner::class)
class NotificationRegistrarTest {
    /**
     * Sleeps 50 ms between checks without idling the looper; a check that needs the main thread
     * idles it itself. The final assert makes a timeout fail the test.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(check())
    }

    /** The current project is the one that [project] holds. */
    private fun bindProject(project: MutableStateFlow<String?>) =
        ComponentRegistrar(di.rootScope).bind(CurrentProjectTagProvider::class, SINGLETON, Unit) { _, _ ->
            object : CurrentProjectTagProvider {
                override val project get() = project.value
                override val projectFlow = project
            }
        }

    /** From the start the push service's token goes to the registrar, which registers it once with the content's notifications API. */
    @Test
    fun thePushServicesTokenIsRegisteredOnceFromTheStart() = NotificationsServer().use { server ->
        ConfigDefaults.VALUES["notificationRegistrationApi"] = "secret"
        // the setting points the registration at the loopback server, whatever the shipped core configuration names
        System.setProperty("notificationsApiUrl", server.url)
        try {
            Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()
            val registrar = di.get<NotificationRegistrarApi>()
            // The looper is idled inside the check because the launch's startup work runs on the
            // main thread.
            waitFor { shadowOf(Looper.getMainLooper()).idle(); registrar.isRegistered() }
        } finally {
            // Cleared in finally so the property can't leak into other tests, even if registration
            // never finishes.
            System.clearProperty("notificationsApiUrl")
        }
        // The task's result is read directly, so the token must already be available here.
        val token = FirebaseMessaging.getInstance(RuntimeEnvironment.getApplication()).token.result
        // The server keeps tokens by project tag, so the lookup uses the project that the app's
        // own provider reports.
        assertEquals(token, server.token(di.get<CurrentProjectTagProvider>().project!!))
        // Exactly one request, even though the registration path was reached from startup.
        assertEquals(1, server.requests)
    }

    @Test
    fun sendsThePushTokenOnceAndAgainWhenItChanges() = NotificationsServer().use { server ->
        val project = MutableStateFlow<String?>("demo")
        bindProject(project)
        ConfigDefaults.VALUES["notificationRegistrationApi"] = "secret"
        di.get<CoreConfigurationHolder>().configuration.value = CoreConfiguration(notifications = CoreConfiguration.Notifications(server.url))
        val registrar = di.get<NotificationRegistrarApi>()

        registrar.storePushToken("token-1")
        // Waits for both the registrar's flag and the server's stored token, so the request count
        // read next includes the registration.
        waitFor { registrar.isRegistered() && server.token("demo") == "token-1" }
        val sent = server.requests
        // Collecting a registration for a token already registered completes without a new
        // request, which is checked by the unchanged count.
        runBlocking { registrar.observeRegistration("token-1").collect() }
        assertEquals(sent, server.requests)

        // A new token for the same project is sent again and replaces the stored one.
        registrar.storePushToken("token-2")
        waitFor { server.token("demo") == "token-2" }
    }

    /** A registration that fails (here: the registration API's secret is missing) isn't kept as registered. */
    @Test
    fun aFailedRegistrationIsNotKeptAsRegistered() = NotificationsServer().use { server ->
        bindProject(MutableStateFlow("demo"))
        // Without the setting, registration fails before any request is sent, and the failure is
        // logged.
        ConfigDefaults.VALUES.remove("notificationRegistrationApi")
        di.get<CoreConfigurationHolder>().configuration.value = CoreConfiguration(notifications = CoreConfiguration.Notifications(server.url))
        val registrar = di.get<NotificationRegistrarApi>()
        registrar.storePushToken("token-1")
        waitFor { ShadowLog.getLogs().any { it.msg.startsWith("Failure to register notifications") } }
        // The pause gives any late state change time to land before the flag is checked.
        Thread.sleep(200)
        assertFalse(registrar.isRegistered())
        assertEquals(0, server.requests)
    }

    /** A registration cancelled while its request waits on the server doesn't keep the next one waiting. */
    @Test
    fun aRegistrationCancelledInFlightLetsTheNextOneRun() = NotificationsServer().use { server ->
        bindProject(MutableStateFlow("demo"))
        ConfigDefaults.VALUES["notificationRegistrationApi"] = "secret"
        val registrar = di.get<NotificationRegistrarApi>()
        // A loopback socket with a backlog of one that accepts the request but answers only after
        // the caller is cancelled.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            di.get<CoreConfigurationHolder>().configuration.value = CoreConfiguration(notifications = CoreConfiguration.Notifications("http://127.0.0.1:${silent.localPort}/"))
            runBlocking {
                // Runs on the IO dispatcher so that runBlocking's thread stays free to accept the
                // connection.
                val pending = launch(Dispatchers.IO) { registrar.observeRegistration("token-1").collect() }
                // accept blocks until the registration request arrives. After 500 ms the collector
                // is cancelled while its request is still open.
                silent.accept().use { request ->
                    delay(500)
                    pending.cancel()
                    // the server takes the registration only after the caller has gone
                    request.getOutputStream().write("HTTP/1.1 201 Created\r\nContent-Length: 0\r\n\r\n".toByteArray())
                }
                // Waits for the cancelled job to finish before the next registration starts.
                pending.join()
            }
        }
        di.get<CoreConfigurationHolder>().configuration.value = CoreConfiguration(notifications = CoreConfiguration.Notifications(server.url))
        // If the cancelled run still held up later registrations, this collect would not finish
        // and the 10-second timeout would fail the test.
        runBlocking { withTimeout(10_000) { registrar.observeRegistration("token-1").collect() } }
        assertEquals("token-1", server.token("demo"))
    }
}
