/*
 * Launches LauncherActivity under Robolectric with a recording Session bound in place of the app's
 * own. The tests check startup, the route opened for each kind of notification tap, and the order
 * in which pause and resume reach the session. Before each test the binding writes every pause,
 * resume and open into calls. The open override only records and doesn't call super, so no route
 * is actually navigated. Each test launches through launch, then uses waitFor to drive the main
 * looper until the expected calls appear.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.allevan.app.KibaApplication
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.route.Route
import fragments.Navigator
import navigation.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import registry.ComponentRegistrar
import scopes.BindingScopeType
import session.Session
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The list is synchronized because the session's suspend methods may append from coroutine
     * threads while the test thread reads it.
     */
    private val calls = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun recordSession() {
        // This is bound as a singleton before each test, so every later lookup of Session gets
        // this recording object. It is still built on the container's Navigator and two more
        // dependencies.
        ComponentRegistrar(di.container()).bind(Session::class, BindingScopeType.SINGLETON, Unit) { _, _ ->
            object : Session(di.get<Navigator>(), di.get(), di.get()) {
                override suspend fun pause() { calls.add("pause"); super.pause() }
                override suspend fun resume() { calls.add("resume"); super.resume() }
                // Only the route's string form is kept, so tests compare against "open " plus the
                // toString of an expected Route.
                override suspend fun open(route: Route) { calls.add("open $route") }
            }
        }
    }

    /**
     * Polls for up to 60 seconds, idling the main looper and sleeping 10 ms per pass. The final
     * assert makes a timeout fail the test instead of returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * The explicit component is set here because the test intents carry only extras or data. setup
     * takes the activity through create, start and resume.
     */
    private fun launch(intent: Intent = Intent()) =
        Robolectric.buildActivity(LauncherActivity::class.java, intent.setClassName("com.allevan.app", LauncherActivity::class.java.name)).setup()

    @Test
    fun startsWithOverlayAndRootNavigation() {
        val activity = launch().get()
        assertTrue(KibaApplication.startCount > 0)
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        // At startup the content view is hidden, while the binding's root view is already attached
        // to a parent.
        assertEquals(View.GONE, activity.binding.content.visibility)
        assertTrue(activity.binding.root.parent != null)
        // the root layout that the content configures
        waitFor { activity.supportFragmentManager.findFragmentById(activity.containerId()) is NavigationController<*> }
        // NavigationModule binds the router.
        assertTrue(di.get<com.allevan.lorroren.navigation.route.RouteResolver>() is com.allevan.lorroren.navigation.route.ConcreteRouteNavigator)
    }

    @Test
    fun notificationTapOpensItsRouteAndIsTracked() {
        ShadowLog.clear()
        // The expected open is a Push of FeatureInfo with key schedule and params day "2"; the
        // query value stays a string. The notification_id extra must show up as a logged
        // NotificationOpened with that id.
        launch(Intent().putExtra("onTap", "kiba://schedule?day=2").putExtra("notification_id", "n7"))
        waitFor { calls.any { it.startsWith("open") } }
        assertTrue(calls.contains("open " + Route.Push(com.allevan.lorroren.navigation.feature.info.FeatureInfo(FeatureKey("schedule"),
            kotlinx.serialization.json.buildJsonObject { put("day", kotlinx.serialization.json.JsonPrimitive("2")) }))))
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("NotificationOpened(notificationId=n7)") })
    }

    @Test
    fun jsonRouteIsDecodedWhenTheStringDoesNotResolve() {
        // This onTap value doesn't resolve as a route string, so it is decoded as a JSON Route;
        // mode external gives Route.External carrying the url.
        launch(Intent().putExtra("onTap", """{"mode":"external","url":"https://example.org/tickets"}"""))
        waitFor { calls.any { it.startsWith("open") } }
        assertTrue(calls.contains("open " + Route.External("https://example.org/tickets")))
    }

    @Test
    fun malformedOnTapIsLoggedAndTheDataIsOpenedInTheAppScheme() {
        ShadowLog.clear()
        // "{broken" neither resolves nor decodes. The failure is logged and the intent's data is
        // opened instead, with its host taken as a feature key.
        launch(Intent().putExtra("onTap", "{broken").setData(Uri.parse("https://map?hall=B")))
        waitFor { calls.any { it.startsWith("open") } }
        // single fails unless exactly one open happened. Its route names FeatureKey map at version
        // 1, even though the data's scheme was https.
        assertTrue(calls.single { it.startsWith("open") }.contains("FeatureKey(name=map, version=1)"))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Couldn't resolve route") })
    }

    @Test
    fun pauseAndResumeReachTheSessionInCallOrder() {
        val controller = launch()
        controller.pause().resume().pause().resume()
        // Five calls in all: the resume from setup, then two pause/resume pairs. Waiting for all
        // five before comparing means the whole sequence is in the list.
        waitFor { calls.size == 5 }
        assertEquals(listOf("resume", "pause", "resume", "pause", "resume"), calls)
    }
}
