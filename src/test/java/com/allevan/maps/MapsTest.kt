/*
 * Exercises the maps feature's location list, detail page and search provider, together with the
 * MyLocations store. open launches the app with a push route and polls until the container shows a
 * Layout, then returns that Layout's root LinearLayout; await keeps idling the main looper until a
 * condition holds. The list test narrows by the route's filter and then by MyLocations, and
 * queries the provider with and without a tag predicate. The detail test registers a recording
 * tracker provider, checks the detail's texts and tag chips, and toggles the location in and out
 * of MyLocations through its button, checking the store, a condition and the tracked events.
 */
package com.allevan.maps

import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.rootlayout.RootLayout
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.app.LauncherActivity
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import com.allevan.lorroren.search.logic.SearchEntry
import com.allevan.lorroren.tags.ui.TagDisplayView
import com.allevan.maps.searchProvider.LocationsSearchProvider
import conditions2.ConditionSetEvaluator
import favorites.FavoriteIdRef
import ja.SearchProvider
import java.util.Collections
import kotlinx.serialization.json.Json
import layout.Layout
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import schedule.ScheduleStore
import scopes.BindingScopeType

/** The maps feature (location list, detail, search provider) and My Locations, from the start. */
@RunWith(RobolectricTestRunner::class)
class MapsTest {
    /**
     * On timeout, the loop returns without failing, and the next assertion reports the problem.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * Waits twice: first until the root fragment is set, then until the container shows a Layout.
     * The cast to LinearLayout fails if the page has another root view.
     */
    private fun open(feature: String, params: String): LinearLayout {
        val route = """{"mode":"push","feature":{"key":{"name":"$feature","version":1},"params":$params}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        await { RootLayout.instance.rootFragment.value != null }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        await { root.childFragmentManager.findFragmentById(root.containerId) is Layout }
        return (root.childFragmentManager.findFragmentById(root.containerId) as Layout).requireView() as LinearLayout
    }

    /**
     * Children that are not TextViews are skipped. A Button is a TextView, so its label is
     * included.
     */
    private fun texts(page: LinearLayout) = (0 until page.childCount).mapNotNull { (page.getChildAt(it) as? TextView)?.text?.toString() }

    @Test
    fun locationListIsNarrowedByItsFilterAndTheSearchProviderListsMatchingLocations() {
        val page = open("Map.LocationList", """{"analytics":{"screenName":"Stages"},"filter":"stage"}""")
        // The "stage" filter leaves two of the three locations.
        await { page.childCount == 2 }
        assertEquals(listOf("Main Stage", "Forest Stage"), texts(page))
        // The list's view model takes My Locations as its search: keeping a location narrows the list to it.
        di.get<ScheduleStore<String>>("MyLocations").add(FavoriteIdRef("forest-stage"))
        await { page.childCount == 1 }
        assertEquals(listOf("Forest Stage"), texts(page))
        val provider = di.get<SearchProvider>(LocationsSearchProvider.KEY)
        // Null params resolve every location, all three of them.
        assertEquals(3, provider.resolve(null).size)
        // The predicate is passed as serialized JSON with its type discriminator. Only Food Court
        // carries the "food" tag.
        val food = provider.resolve("""{"type":"com.allevan.lorroren.filtering.FilteringPredicate.Tag.Result","id":"food"}""")
        assertEquals(listOf("Food Court"), food.map { ((it as SearchEntry).viewData as SearchEntry.ViewData.TitleSubtitle).title })
    }

    @Test
    fun detailShowsTheLocationAndItsButtonKeepsItInMyLocations() {
        // The list is synchronized and read under its own lock, so a count or filter never runs
        // while an event is being added.
        val sent = Collections.synchronizedList(ArrayList<String>())
        // Binds an extra tracker provider under the "recording" key that keeps each event's name.
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) { sent.add("$name") }
            }
        }
        val page = open("Map.LocationDetail", """{"locationId":"main-stage","analytics":{"screenName":"Map"},"displayableTags":[{"name":"stage"}]}""")
        // Seven children: five texts, then the tag display view, then the button.
        await { page.childCount == 7 }
        // Only the first five texts are compared, because the button, being a TextView, would add
        // its label.
        assertEquals(listOf("Main Stage", "North field", "+1 555 0100", "Description", "https://example.org/main"), texts(page).take(5))
        // the tags show as chips of the tag display view
        val chips = (page.getChildAt(5) as TagDisplayView).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        await { chips.childCount == 1 }
        assertEquals("stage", (chips.getChildAt(0) as TextView).text.toString())
        val inMyLocations = { di.get<ConditionSetEvaluator>().matches(ConditionSet(listOf(ConditionInfo(ConditionInfo.Key("Map.IsInMyLocations"), Json.parseToJsonElement("""{"locationId":"main-stage"}""")))) ) }
        (page.getChildAt(6) as Button).performClick()
        // The click updates the store before any idle, so it can be read right away.
        assertEquals(setOf("main-stage"), di.get<ScheduleStore<String>>("MyLocations").currentValues())
        assertEquals(true, inMyLocations())
        // The button's label changes only after the looper runs, hence the wait.
        await { (page.getChildAt(6) as Button).text == "Remove from My Locations" }
        (page.getChildAt(6) as Button).performClick()
        // Waits until both the add and the remove events have been sent. They arrive in click
        // order.
        await { synchronized(sent) { sent.count { it.startsWith("my_locations") } } == 2 }
        assertEquals(listOf("my_locations/add", "my_locations/remove"), synchronized(sent) { sent.filter { it.startsWith("my_locations") } })
        assertEquals(false, inMyLocations())
    }
}
