/*
 * Tests the tab bar feature, launched from a route passed in the launch intent's onTap extra. The
 * first test checks which tabs show and that the default tab embeds its feature. It also checks
 * that tapping a routing tab opens its URL and is tracked through a recording analytics provider.
 * The other two tests launch a tab bar as the root navigation's only screen, then send new
 * intents. A pushed screen shows inside the tab and back returns to it, and a route to a tab's own
 * feature selects that tab.
 */
package app.tabbar.ui

import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import android.os.Looper
import app.rootlayout.RootLayout
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.app.LauncherActivity
import com.allevan.maps.locationdetail.LocationDetailLayout
import medialayout.FullScreenMediaLayout
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import schedulelayout.ScheduleListFragment
import scopes.BindingScopeType
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class TabBarFragmentTest {
    /**
     * An unclosed piece of a tab item: the URL string is left open, so "$tab/a"}" finishes it with
     * /a and closes the navigation object.
     */
    private val tab = """"icon":"poster","navigationMode":"routing","navigation":{"mode":"external","url":"https://example.org"""
    /**
     * Three items; Hidden carries a condition keyed Test.Unbound that the test expects to fail, so
     * only Poster and Web are expected in the menu.
     */
    private val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.TabBar","version":1},"params":{"defaultTabIndex":0,"trackMetadata":true,
        "redirectionHash":{"featureKey":{"name":"LorroRen.TabBar","version":1}},"items":[
        {"name":"Poster","icon":"poster","analytics":{"name":"poster"},"navigationMode":"embedded",
         "feature":{"key":{"name":"LorroRen.FullScreenMedia","version":1},"params":{"name":"poster","analytics":{"screenName":"poster"}}}},
        {"name":"Hidden","analytics":{"name":"hidden"},$tab/a"},"conditions":{"conditions":[{"key":{"name":"Test.Unbound"}}]}},
        {"name":"Web","analytics":{"name":"web"},$tab/b"}}]}}}"""

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun routeShowsTheVisibleTabsEmbedsTheDefaultOneAndATapRoutesAndIsTracked() {
        val sent = Collections.synchronizedList(ArrayList<String>())
        // Bound before launch so the tab bar's tracking goes to this recorder.
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) {
                    // Records the name, then the parameter values, for example "tab_bar/tab_tap
                    // [poster]".
                    sent.add("$name ${parameters.values}")
                }
            }
        }
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup().get()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val tabBar = root.childFragmentManager.findFragmentById(root.containerId) as TabBarFragment
        val menu = tabBar.binding.bottomNavigation.menu
        // the tab whose condition doesn't hold is left out; the default one shows its feature
        assertEquals(listOf("Poster", "Web"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(menu.getItem(0).isChecked)
        assertTrue(tabBar.childFragmentManager.findFragmentById(tabBar.binding.contentContainer.id) is FullScreenMediaLayout)

        // Selecting the Web tab, whose navigation mode is routing with an external URL, opens that
        // URL instead of embedding a feature.
        tabBar.binding.bottomNavigation.selectedItemId = menu.getItem(1).itemId
        idle()
        assertEquals("https://example.org/b", shadowOf(activity).nextStartedActivity.dataString)
        val end = System.currentTimeMillis() + 60_000
        // Polls the recorded list for up to sixty seconds for the two taps to arrive.
        while (sent.size < 2 && System.currentTimeMillis() < end) Thread.sleep(10)
        // The default tab counts as a tap too, so Poster's entry comes before Web's; other events
        // are filtered out.
        assertEquals(listOf("tab_bar/tab_tap [poster]", "tab_bar/tab_tap [web]"), sent.filter { it.startsWith("tab_bar") })
    }

    private val poster = """{"name":"Poster","icon":"poster","analytics":{"name":"poster"},"navigationMode":"embedded",
        "feature":{"key":{"name":"LorroRen.FullScreenMedia","version":1},"params":{"name":"poster","analytics":{"screenName":"poster"}}}}"""

    /** Launches the README's tab bar route with [items], as the root navigation's first screen ("addToBackStack":false). */
    private fun launchTabBar(items: String) = Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app",
        LauncherActivity::class.java.name).putExtra("onTap", """{"mode":"push","addToBackStack":false,"feature":{"key":{"name":"LorroRen.TabBar","version":1},"params":{
        "defaultTabIndex":0,"trackMetadata":true,"redirectionHash":{"featureKey":{"name":"LorroRen.TabBar","version":1}},"items":[$items]}}}""")).setup().also { idle() }

    /**
     * single() fails unless the tab bar is the navigation container's only child fragment.
     */
    private fun tabBar() = (RootLayout.instance.rootFragment.value as NavigationContainerFragment).childFragmentManager.fragments.single() as TabBarFragment

    private fun TabBarFragment.content() = childFragmentManager.findFragmentById(binding.contentContainer.id)

    @Test
    fun aScreenPushedOverATabGoesBackToTheTabThenBackFinishes() {
        val controller = launchTabBar(poster)
        val tabBar = tabBar()
        // A deep link sent while the tab bar is shown; its screen replaces the tab's content
        // rather than the tab bar.
        controller.newIntent(Intent().putExtra("onTap", "kiba://Map.LocationDetail?locationId=food-court"))
        idle()
        assertTrue(tabBar.content() is LocationDetailLayout)

        controller.get().onBackPressed()
        idle()
        // The first back pops to the same tab bar instance with its media content; the second has
        // nothing left to pop and finishes the activity.
        assertSame(tabBar, tabBar())
        assertTrue(tabBar.content() is FullScreenMediaLayout)
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aRouteToTheFeatureOfATabSelectsThatTab() {
        val schedule = """{"key":{"name":"Event.Schedule","version":1},"params":{"title":"Schedule","analytics":{"screenName":"Schedule"}}}"""
        val controller = launchTabBar("""$poster,{"name":"Schedule","icon":"poster","analytics":{"name":"schedule"},"navigationMode":"embedded","feature":$schedule}""")
        val tabBar = tabBar()
        // Routes to the Schedule feature, which the second tab already embeds.
        controller.newIntent(Intent().putExtra("onTap", """{"mode":"push","feature":$schedule}"""))
        idle()
        assertSame(tabBar, tabBar())
        assertTrue(tabBar.binding.bottomNavigation.menu.getItem(1).isChecked)
        assertTrue(tabBar.content() is ScheduleListFragment)
        // Selecting the tab this way adds no back stack entry.
        assertEquals(0, tabBar.childFragmentManager.backStackEntryCount)
    }
}
