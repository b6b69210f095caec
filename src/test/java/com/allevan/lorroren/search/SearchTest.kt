/*
 * Binds a fake search provider under the "Stages" key that records the params it receives. It then
 * launches the app with a push route to the search feature, types queries into the search field
 * and reads the result rows. Titles match case-insensitively and tags count as matches. A query
 * with no match shows the empty-search image, and tapping a result with a web link starts an
 * activity for that link.
 */
package com.allevan.lorroren.search

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import com.allevan.lorroren.search.logic.SearchEntry
import com.allevan.lorroren.search.logic.SearchProviderKey
import ja.SearchProvider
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
import searchlayout.SearchLayout

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Idles the main looper 30 times with 10 ms sleeps, about 300 ms, so that work started by a
     * query can post its results.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * Prefers the last added child fragment if it is a SearchLayout. Otherwise it falls back to
     * the fragment in the container.
     */
    private fun shown(): SearchLayout {
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        return root.childFragmentManager.fragments.last { it.isAdded } as? SearchLayout
            ?: root.childFragmentManager.findFragmentById(root.containerId) as SearchLayout
    }

    /** The route opens the search layout; a query lists the provider's matching entries, none shows the empty-search image, and a tap opens the entry's route. */
    @Test
    fun routeSearchesTheProvidersEntries() {
        val params = mutableListOf<String?>()
        // The provider records the encoded params it gets and always returns the same two entries,
        // so all the matching checked below is done by the search layout.
        ComponentRegistrar(di.container()).bind(SearchProvider::class, BindingScopeType.PROVIDER, SearchProviderKey("Stages")) { _, _ ->
            SearchProvider { encoded ->
                params += encoded
                listOf(
                    SearchEntry(listOf("rock"), SearchEntry.ViewData.TitleSubtitle("Main Stage", "North", null, "kiba://LorroRen.Inbox")),
                    SearchEntry(emptyList(), SearchEntry.ViewData.TitleSubtitle("Forest", null, null, "https://example.org/forest")),
                )
            }
        }
        val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.Search","version":1},"params":{"providers":[{"key":{"name":"Stages","version":1},"params":{"day":1}}],
            "displayImages":false,"analytics":{"screenName":"Search"},"emptySearchImage":"search_empty"}}}"""
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup().get()
        idle()
        val layout = shown()
        // The provider's params from the route reach it once, as encoded JSON text.
        assertEquals(listOf("""{"day":1}"""), params)
        val column = layout.requireView() as ViewGroup
        // The layout's first child is the query field. The first child of its second child holds
        // the result rows.
        val results = (column.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
        // A row that is not a TextView is reported as "image".
        fun texts() = (0 until results.childCount).map { (results.getChildAt(it) as? TextView)?.text?.toString() ?: "image" }

        (column.getChildAt(0) as EditText).setText("stage")
        idle()
        assertEquals(listOf("Main Stage\nNorth"), texts())
        (column.getChildAt(0) as EditText).setText("ROCK")
        idle()
        assertEquals(listOf("Main Stage\nNorth"), texts())
        (column.getChildAt(0) as EditText).setText("jazz")
        idle()
        // With no match, the results hold a single image row.
        assertEquals(listOf("image"), texts())
        assertTrue(results.getChildAt(0) is ImageView)

        (column.getChildAt(0) as EditText).setText("forest")
        idle()
        // The Forest entry has an https link, so tapping it starts an activity with that link as
        // its data.
        results.getChildAt(0).performClick()
        assertEquals("https://example.org/forest", shadowOf(activity).nextStartedActivity.dataString)
    }
}
