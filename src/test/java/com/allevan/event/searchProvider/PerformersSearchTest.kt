/*
 * Opens the search screen with only the Event.Performers provider on a copy of the bundled event
 * database, then checks the results for a name query and for a tag query. Results are read as the
 * texts of the result list's children, with "image" in place of any child that isn't a TextView.
 */
package com.allevan.event.searchProvider

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import com.allevan.event.dao.EventDatabase
import java.io.File
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import searchlayout.SearchLayout

@RunWith(RobolectricTestRunner::class)
class PerformersSearchTest {
    /**
     * A fixed wait of 30 idles with 10 ms sleeps, not a polled condition.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** EventModule's performers provider lists the event database's performers on the search screen, found by name or tag. */
    @Test
    fun searchListsTheEventsPerformers() {
        val context = RuntimeEnvironment.getApplication()
        val shipped = File(context.cacheDir, "event.db")
        context.assets.open("content/app/event/event.db").use { input -> shipped.outputStream().use { input.copyTo(it) } }
        // Set before launch, so the provider reads this copy.
        EventDatabase.sharedDatabaseState.value = shipped
        val route = """{"mode":"push","feature":{"key":{"name":"LorroRen.Search","version":1},"params":{"providers":[{"key":{"name":"Event.Performers","version":1}}],
            "displayImages":false,"analytics":{"screenName":"Search"},"emptySearchImage":"search_empty"}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent().setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        idle()
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val column = (root.childFragmentManager.findFragmentById(root.containerId) as SearchLayout).requireView() as ViewGroup
        // The results sit in the first child of the column's second child.
        val results = (column.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
        fun texts() = (0 until results.childCount).map { (results.getChildAt(it) as? TextView)?.text?.toString() ?: "image" }
        (column.getChildAt(0) as EditText).setText("quartet")
        idle()
        assertEquals(listOf("Night Quartet"), texts())
        (column.getChildAt(0) as EditText).setText("rock")
        idle()
        assertEquals(listOf("The Opening Band"), texts())
        EventDatabase.sharedDatabaseState.value = null
    }
}
