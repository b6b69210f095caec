/*
 * Opens the "LorroRen.EditorialPage" feature through an "onTap" route with a recording analytics
 * tracker bound. It checks that the page loads the named bundled file in a web view with file
 * access, and that exactly one editorial page view is sent. It then checks that a route naming a
 * file the content does not hold leaves the same fragment in place.
 */
package editorial.page

import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import android.os.Looper
import app.rootlayout.RootLayout
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.app.LauncherActivity
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import scopes.BindingScopeType
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class EditorialPageFragmentTest {
    /**
     * The route differs only by fileName, so one builder serves the shown page and the refused
     * one.
     */
    private fun route(fileName: String) = """{"mode":"push","feature":{"key":{"name":"LorroRen.EditorialPage","version":1},
        "params":{"fileName":"$fileName","analytics":{"name":"About"}}}}"""

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun routeShowsTheContentPageInAWebViewAndTracksItsPageView() {
        // The tracker fills this list while the test thread polls it, so every read locks it.
        val sent = Collections.synchronizedList(ArrayList<String>())
        val registrar = ComponentRegistrar(di.container())
        // A singleton tracker under the qualifier "recording" records each event as its name
        // followed by its parameter values.
        registrar.bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) {
                    sent.add("$name ${parameters.values}")
                }
            }
        }
        Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route("about.html"))).setup()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val page = root.childFragmentManager.findFragmentById(root.containerId) as EditorialPageFragment
        val url = shadowOf(page.binding.webView).lastLoadedUrl
        // Only the start and end of the URL are checked, so the directory between them may vary.
        assertTrue(url, url.startsWith("file:/") && url.endsWith("/editorial/about.html"))
        assertTrue(page.binding.webView.settings.allowFileAccess)
        // The page view may arrive late: the loop polls every 10 ms for up to 60 s until an
        // "editorial_page" entry appears, then the assert runs whether it came or not.
        val end = System.currentTimeMillis() + 60_000
        while (synchronized(sent) { sent.none { "editorial_page" in it } } && System.currentTimeMillis() < end) Thread.sleep(10)
        // Exactly one such event, whose parameter values are the analytics name "About" and
        // "editorial_page".
        assertEquals(listOf("screen_view [About, editorial_page]"), synchronized(sent) { sent.filter { "editorial_page" in it } })

        // A file the content doesn't hold: the feature refuses its params and nothing new opens.
        di.get<fragments.Navigator>().open(di.get<kotlinx.serialization.json.Json>()
            .decodeFromString(com.allevan.lorroren.navigation.route.Route.serializer(), route("missing.html")))
        idle()
        // The container still holds the same page object, so the refused route opened nothing new.
        assertEquals(page, root.childFragmentManager.findFragmentById(root.containerId))
    }
}
