/*
 * Tests TimelineAdapter and TimelineLayoutManager apart from the app. Each test fills the
 * adapter's maps by hand inside show, attaches the adapter to a RecyclerView measured and laid out
 * at 400 by 300, and reads where the child views land. The first test scrolls both ways and checks
 * the pinned stage title and the scroll clamp. The second checks that the cursor and the past and
 * future background panels follow the current time, including after the start time shifts.
 */
package com.allevan.event.scheduleItem.ui.timeline

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemLayout
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType
import java.time.Duration
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The timeline: both-way scrolling with the stage titles pinned below the hours, and the "now" cursor. */
@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    /**
     * A host fragment with an empty view, used only to give TimelineAdapter the fragment it takes.
     */
    class Host : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, state: android.os.Bundle?) = View(inflater.context)
    }

    private val fragment = Host()
    private lateinit var adapter: TimelineAdapter
    private lateinit var view: RecyclerView

    /**
     * The build block runs on the adapter before it is attached, so the first layout pass already
     * sees its maps.
     */
    private fun show(build: TimelineAdapter.() -> Unit) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The zone supplier always returns UTC.
        adapter = TimelineAdapter(fragment) { ZoneId.of("UTC") }.apply(build)
        view = RecyclerView(activity) // laid out by hand at 400x300
        // The layout manager's callback does nothing here.
        view.layoutManager = TimelineLayoutManager(adapter) {}
        view.adapter = adapter
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 300)
        // Idling runs whatever the adapter and layout posted during setup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when no view for that position is in the current layout.
     */
    private fun shown(position: Int): View? = (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { view.getChildAdapterPosition(it) == position }

    @Test
    fun scrollsBothWaysWithStageTitlesPinned() {
        show {
            // Starting an hour back puts the current time inside the 240 minutes.
            startTime = currentTime().minusHours(1)
            endTime = startTime.plusHours(4) // 240 minutes, wider than the view
            contentHeight = 1000
            val header = headerHeight
            // Stage 0's title spans the full width just under the hours header and is stored in
            // both layouts and stageLayouts.
            layouts.put(0, TimelineItemLayout(TimelineItemType.STAGE, Rect(0, header, 400, header + stageHeight()), false, true))
            stageLayouts.put(0, TimelineItemLayout(TimelineItemType.STAGE, Rect(0, header, 400, header + stageHeight()), false, true))
            // The event spans x 100 to 300 and sits 100 pixels below the header.
            layouts.put(1, TimelineItemLayout(TimelineItemType.EVENT, Rect(100, header + 100, 300, header + 160), true, true))
            // A second stage title at y 300, the view's bottom edge, used to check that it
            // scrolls.
            layouts.put(2, TimelineItemLayout(TimelineItemType.STAGE, Rect(0, 300, 400, 300 + stageHeight()), false, true))
            stageLayouts.put(2, TimelineItemLayout(TimelineItemType.STAGE, Rect(0, 300, 400, 300 + stageHeight()), false, true))
            eventsByKey.put(1, TimelineAdapter.TimelineEvent(1, "Opening", startTime, null, "Main"))
            // groupFirstEvents at the title's position supplies its text, "Main".
            groupFirstEvents.put(0, eventsByKey[1])
        }
        // Before any scroll, a view's left equals its layout's left.
        assertEquals(100, shown(1)!!.left)
        assertEquals(adapter.headerHeight, shown(0)!!.top)
        val title = shown(0) as android.widget.TextView // the stage title, in the timeline's label style
        assertEquals("Main" to android.view.Gravity.CENTER, title.text.toString() to title.gravity)

        // Worked: after 50 right and 80 down, the event's left goes from 100 to 50 and its top
        // from header + 100 to header + 20.
        view.scrollBy(50, 80)
        assertEquals(50, shown(1)!!.left) // the event moves both ways
        assertEquals(adapter.headerHeight + 20, shown(1)!!.top)
        assertEquals(0, shown(0)!!.left) // the stage title stays at the left edge
        assertEquals(adapter.headerHeight, shown(0)!!.top) // and pinned below the hours
        // Stage 2 is not pinned, so its top moves from 300 to 220.
        assertEquals(300 - 80, shown(2)!!.top) // the next stage scrolls with its content

        view.scrollBy(0, 10_000)
        // Content 1000 high in a 300-high view gives a largest vertical offset of 700.
        assertEquals(1000 - 300, (view.layoutManager as TimelineLayoutManager).scrollOffset.y) // clamped at the content's end
    }

    @Test
    fun cursorAndBackgroundsFollowTheTime() {
        show {
            // The current time sits 30 minutes after the timeline's start.
            startTime = currentTime().minusMinutes(30)
            endTime = startTime.plusHours(2)
            contentHeight = 500
            // Empty rects for the adapter to fill when it places the panels and cursors.
            val empty = { type: TimelineItemType -> TimelineItemLayout(type, Rect(), true, false) }
            // These key fields tell the adapter which layout is which panel or cursor.
            layouts.put(0, empty(TimelineItemType.BACKGROUND_PANEL)); pastBackgroundKey = 0
            layouts.put(1, empty(TimelineItemType.BACKGROUND_PANEL)); futureBackgroundKey = 1
            layouts.put(2, empty(TimelineItemType.TIMELINE_CURSOR)); cursorGlowKey = 2
            layouts.put(3, empty(TimelineItemType.HOURLINE_CURSOR)); cursorKey = 3
        }
        // Places the cursor and both panels from the current time.
        adapter.updateBackgroundAndCursor()
        shadowOf(Looper.getMainLooper()).idle()
        val now = adapter.layouts[3].rect.centerX()
        // Allows one minute of width as slack for time passing and rounding.
        assertTrue(Math.abs(now - 30 * adapter.minuteWidth) <= adapter.minuteWidth)
        assertEquals(now, adapter.layouts[0].rect.right) // past up to now
        assertEquals(now, adapter.layouts[1].rect.left) // future from now
        assertEquals(adapter.contentWidth, adapter.layouts[1].rect.right)
        // The cursor reaches down to contentHeight.
        assertEquals(500, adapter.layouts[3].rect.bottom)

        // Moving the start ten minutes earlier puts the current time ten minutes further along,
        // the same as waiting.
        adapter.startTime = adapter.startTime.minusMinutes(10) // as if ten minutes went by
        // Advancing a minute of looper time lets the adapter's posted update run again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // Expects at least nine minutes' width past the earlier cursor, keeping one minute of
        // slack.
        assertTrue(adapter.layouts[3].rect.centerX() >= now + 10 * adapter.minuteWidth - adapter.minuteWidth)
    }
}
