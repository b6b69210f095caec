/*
 * Checks that the schedule reminders route lists the items in "MySchedule" soonest first, using
 * the event database shipped in the assets, and that the list follows later removals. `await`
 * polls the shown titles while idling the main looper.
 */
package com.allevan.event.reminders

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.rootlayout.RootLayout
import com.allevan.app.LauncherActivity
import com.allevan.event.dao.EventDatabase
import favorites.FavoriteIdRef
import java.io.File
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reminderslayout.LayoutResult
import schedule.ScheduleStore

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * Keeps only each row's first line, the item title.
     */
    private fun titles(list: LinearLayout) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.lines().first() }

    /**
     * Tries up to 300 times, 10 ms apart, and returns the last titles seen so a failing assertion
     * shows them.
     */
    private fun await(list: LinearLayout, expected: List<String>): List<String> {
        repeat(300) { if (titles(list) == expected) return expected; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return titles(list)
    }

    @Test
    fun routeShowsMyScheduleItemsSoonestFirstAndFollowsMySchedule() {
        val context = RuntimeEnvironment.getApplication()
        // Copies the shipped database into the cache dir, since the database state is set to a
        // file.
        val shipped = File(context.cacheDir, "event.db")
        context.assets.open("content/app/event/event.db").use { input -> shipped.outputStream().use { input.copyTo(it) } }
        EventDatabase.sharedDatabaseState.value = shipped
        val route = """{"mode":"push","feature":{"key":{"name":"Event.ScheduleReminders","version":1},"params":{"analytics":{"screenName":"Reminders"}}}}"""
        Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup()
        val mySchedule = di.get<ScheduleStore<Long>>("MySchedule")
        // Id 2 is added before id 1, yet "Opening concert" (id 1, as the removal below shows) is
        // listed first, so order follows time, not insertion.
        mySchedule.add(FavoriteIdRef(2L))
        mySchedule.add(FavoriteIdRef(1L))
        // Lets the route's fragment appear before it is looked up.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val root = RootLayout.instance.rootFragment.value as NavigationContainerFragment
        val layout = root.childFragmentManager.findFragmentById(root.containerId) as LayoutResult
        val list = (layout.requireView() as ScrollView).getChildAt(0) as LinearLayout
        assertEquals(listOf("Opening concert", "Late show"), await(list, listOf("Opening concert", "Late show")))
        mySchedule.remove(FavoriteIdRef(1L))
        assertEquals(listOf("Late show"), await(list, listOf("Late show")))
        // Clears the shared database state so it doesn't carry into other tests.
        EventDatabase.sharedDatabaseState.value = null
    }
}
