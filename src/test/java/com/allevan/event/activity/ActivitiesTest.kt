/*
 * Drives the activities feature through the launcher activity, which opens the route given in its
 * "onTap" extra, and then walks the shown view tree by child index. On the list page, child 1
 * holds the my-activities toggle, child 2 the tag filter bar, and child 3 a scroll view of rows,
 * each a text with a button that adds or removes the activity. `await` idles the main looper
 * between checks, so posted UI work runs while the test waits for a state.
 */
package com.allevan.event.activity

import activities.ActivitiesListLayoutWrapper
import activitydetail.ActivityDetailLayoutWrapper
import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.rootlayout.RootLayout
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.app.LauncherActivity
import dialogs.FilterSelectorDialog
import java.util.Collections
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import registry.ComponentRegistrar
import schedule.ScheduleStore
import scopes.BindingScopeType

/** The activities list and an activity's detail open from their routes; the filter bar narrows the list; my activities change and are tracked. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    /**
     * A synchronized list, since the tracker writes into it while `await` reads it.
     */
    private val sent = Collections.synchronizedList(ArrayList<String>())

    /**
     * Idles the main looper on each pass so posted UI updates happen, and fails after 60 seconds.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(condition())
    }

    /**
     * Each row's first child holds the title and place on two lines, as in "Morning yoga\nLawn".
     */
    private fun rows(items: LinearLayout) = (0 until items.childCount).map { ((items.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }

    @Test
    fun listAndDetailOpenFromTheirRoutes() {
        // Binds a tracker named "recording" that keeps just the event names it is sent.
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) { sent.add(name.value) }
            }
        }
        val route = """{"mode":"push","feature":{"key":{"name":"Event.ActivitiesList","version":1},"params":{"title":"Activities","favoritesEditing":{"addIcon":{"iconName":"add"},"removeIcon":{"iconName":"remove"}},"analytics":{"screenName":"Acts"}}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        // The root fragment is set asynchronously after setup.
        await { RootLayout.instance.rootFragment.value != null }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        // Looks up the fragment that is current in the container on each call, so a pushed detail
        // screen is seen.
        val shown = { root.childFragmentManager.findFragmentById(root.containerId) }
        await { shown() is ActivitiesListLayoutWrapper }
        val page = shown()!!.requireView() as LinearLayout
        // Rows load asynchronously, so their count is awaited before reading.
        val items = (page.getChildAt(3) as ScrollView).getChildAt(0) as LinearLayout
        await { items.childCount == 3 }
        assertEquals(listOf("Morning yoga\nLawn", "Night run\nMain gate", "Pottery workshop\nTent B"), rows(items))

        // the filter bar narrows the list to a tag, and back
        val tags = page.getChildAt(2) as LinearLayout
        // The bar shows "All", one button per tag, then "Tags", which opens the selector used in
        // the last test.
        assertEquals(listOf("All", "sport", "craft", "Tags"), (0 until tags.childCount).map { (tags.getChildAt(it) as Button).text.toString() })
        // Tapping "sport" keeps only the two sport activities.
        tags.getChildAt(1).performClick()
        await { items.childCount == 2 }
        assertEquals(listOf("Morning yoga\nLawn", "Night run\nMain gate"), rows(items))
        tags.getChildAt(0).performClick()
        await { items.childCount == 3 }

        val mine = di.get<ScheduleStore<Long>>("MyActivities")
        ((items.getChildAt(1) as LinearLayout).getChildAt(1) as Button).performClick()
        await { mine.ids == setOf(3L) }
        ((items.getChildAt(0) as LinearLayout).getChildAt(1) as Button).performClick()
        await { mine.ids == setOf(1L, 3L) }
        ((page.getChildAt(1) as LinearLayout).getChildAt(1) as Button).performClick()
        await { items.childCount == 2 }
        ((items.getChildAt(1) as LinearLayout).getChildAt(1) as Button).performClick()
        await { mine.ids == setOf(1L) && items.childCount == 1 }
        // Two adds and one remove give three "my_activities/" events, awaited before checking
        // their order.
        await { sent.count { it.startsWith("my_activities/") } == 3 }
        assertEquals(listOf("my_activities/add", "my_activities/add", "my_activities/remove"), sent.filter { it.startsWith("my_activities/") })

        (items.getChildAt(0) as LinearLayout).getChildAt(0).performClick()
        await { shown() is ActivityDetailLayoutWrapper }
        val detail = shown()!!.requireView() as LinearLayout
        // The detail lists title, place, description and tag in its first four children.
        assertEquals(listOf("Morning yoga", "Lawn", "An hour of yoga on the lawn.", "sport"), (0 until 4).map { (detail.getChildAt(it) as TextView).text.toString() })
        val button = detail.getChildAt(4) as Button
        // "Morning yoga" (id 1) is still kept, so the button offers removal once its state has
        // loaded.
        await { button.text == "Remove from my activities" }
        button.performClick()
        await { mine.ids.isEmpty() }
    }

    /** A widget cell goes in at its row (two columns: row 1 follows two activities), a widget of it that can't be built left out and logged; with none kept, My activities shows the empty page. */
    @Test
    fun widgetCellAtItsRowAndTheEmptyPage() {
        // One cell "promo" at order 1 holding two text widgets, the second with no "text".
        val params = """{"title":"Activities","widgets":[{"id":"promo","order":1,"widgets":[{"key":{"name":"LorroRen.Text"},"params":{"text":"Promo"}},{"key":{"name":"LorroRen.Text"},"params":{}}]}],"analytics":{"screenName":"Acts"}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)
            .putExtra("onTap", """{"mode":"push","feature":{"key":{"name":"Event.ActivitiesList","version":1},"params":$params}}""")).setup()
        await { RootLayout.instance.rootFragment.value != null }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        await { root.childFragmentManager.findFragmentById(root.containerId) is ActivitiesListLayoutWrapper }
        val page = root.childFragmentManager.findFragmentById(root.containerId)!!.requireView() as LinearLayout
        val items = (page.getChildAt(3) as ScrollView).getChildAt(0) as LinearLayout
        await { items.childCount == 4 }
        // Order 1 in two columns puts the widget at index 2, after two activities; only one widget
        // of the two built.
        assertEquals(listOf(false, false, true, false), (0 until 4).map { items.getChildAt(it) is widget.base.BaseWidget<*> })
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { it.msg.contains("of cell promo can't be built") })
        ((page.getChildAt(1) as LinearLayout).getChildAt(1) as Button).performClick()
        await { items.childCount == 1 && (items.getChildAt(0) as? TextView)?.text == "No activities" }
    }

    /** The filter selector (FilterDialogLauncher, FilterController, FilterSelectorData) narrows the list to the activities holding any tag chosen; Clear shows all again. */
    @Test
    fun filterSelectorNarrowsTheList() {
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name)
            .putExtra("onTap", """{"mode":"push","feature":{"key":{"name":"Event.ActivitiesList","version":1},"params":{"title":"Activities","analytics":{"screenName":"Acts"}}}}""")).setup()
        await { RootLayout.instance.rootFragment.value != null }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        await { root.childFragmentManager.findFragmentById(root.containerId) is ActivitiesListLayoutWrapper }
        val page = root.childFragmentManager.findFragmentById(root.containerId)!!.requireView() as LinearLayout
        val items = (page.getChildAt(3) as ScrollView).getChildAt(0) as LinearLayout
        await { items.childCount == 3 }
        val tags = page.getChildAt(2) as LinearLayout
        // The last bar button, "Tags", opens the filter selector dialog.
        tags.getChildAt(tags.childCount - 1).performClick()
        val dialog = ShadowDialog.getLatestDialog() as FilterSelectorDialog
        // Finds the dialog's list anew on each call rather than holding one view.
        val rows = { (dialog.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout }
        await { rows().childCount == 4 }
        // A header, one checkbox row per tag, then "Clear".
        assertEquals(listOf("Tags", "sport", "craft", "Clear"), (0 until 4).map { (rows().getChildAt(it) as TextView).text.toString() })
        // Choosing "craft" leaves only "Pottery workshop".
        rows().getChildAt(2).performClick()
        await { items.childCount == 1 && (rows().getChildAt(2) as CheckBox).isChecked }
        assertEquals(listOf("Pottery workshop\nTent B"), rows(items))
        // a second tag chosen: the activities holding either; a chosen one tapped again is dropped
        rows().getChildAt(1).performClick()
        await { items.childCount == 3 }
        // Tapping "craft" again drops it, leaving the two sport activities.
        rows().getChildAt(2).performClick()
        await { items.childCount == 2 && !(rows().getChildAt(2) as CheckBox).isChecked }
        assertEquals(listOf("Morning yoga\nLawn", "Night run\nMain gate"), rows(items))
        // "Clear" shows all three and unchecks the tags.
        rows().getChildAt(3).performClick()
        await { items.childCount == 3 && !(rows().getChildAt(2) as CheckBox).isChecked }
    }
}
