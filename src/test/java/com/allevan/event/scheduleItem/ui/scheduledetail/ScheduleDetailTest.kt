/*
 * Opens the detail screen for item 2 through a push route on a copy of the bundled event database.
 * It checks the item's title and performer, then that the item's button adds it to MySchedule and
 * relabels itself. The copy reaches the app through EventDatabase.sharedDatabaseState, which is
 * set before launch and cleared at the end.
 */
package com.allevan.event.scheduleItem.ui.scheduledetail

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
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
import schedule.ScheduleStore

@RunWith(RobolectricTestRunner::class)
class ScheduleDetailTest {
    /**
     * Polls for up to 60 seconds, idling the main looper between tries; a timeout is left for the
     * next assertion to report.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun routeShowsTheItemWithItsPerformerAndItsButtonKeepsItInMySchedule() {
        val context = RuntimeEnvironment.getApplication()
        // The copy goes to cacheDir and is set on the shared state directly, before the activity
        // is built.
        val shipped = File(context.cacheDir, "event.db")
        context.assets.open("content/app/event/event.db").use { input -> shipped.outputStream().use { input.copyTo(it) } }
        EventDatabase.sharedDatabaseState.value = shipped
        val route = """{"mode":"push","feature":{"key":{"name":"Event.ScheduleDetail","version":1},"params":{"scheduleItemId":2}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        // rootFragment is set once the launcher's root layout exists.
        await { RootLayout.instance.rootFragment.value != null }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        await { root.childFragmentManager.findFragmentById(root.containerId) is ScheduleItemDetailFragment }
        val page = (root.childFragmentManager.findFragmentById(root.containerId) as ScheduleItemDetailFragment).requireView() as LinearLayout
        // Waits for all four children; child 0 is the title, child 1 the performer and child 3 the
        // button.
        await { page.childCount == 4 }
        assertEquals(listOf("Late show", "Night Quartet"), (0..1).map { (page.getChildAt(it) as TextView).text.toString() })
        (page.getChildAt(3) as Button).performClick()
        // The store changes inside the click, with no wait, while the button's label follows later
        // and is polled.
        assertEquals(setOf(2L), di.get<ScheduleStore<Long>>("MySchedule").currentValues())
        await { (page.getChildAt(3) as Button).text == context.getString(com.allevan.event.R.string.removeFromMySchedule) }
        assertEquals(context.getString(com.allevan.event.R.string.removeFromMySchedule), (page.getChildAt(3) as Button).text)
        EventDatabase.sharedDatabaseState.value = null
    }
}
