/*
 * Drives the schedule screen end to end under Robolectric. Each test opens the screen through a
 * push route on the launcher activity, sometimes after running SQL edits on a copy of the bundled
 * event database, then polls the main looper until the screen reaches the expected state. That
 * state is read from the Compose grid through its semantics tree (nodes, texts, tap), from the day
 * picker through its child views, and from the timeline through its TimelineAdapter's layout maps.
 * Analytics go to a recording provider, bound before launch, whose lines collect in sent. Each
 * test ends by setting EventDatabase.sharedDatabaseState back to null.
 */
package com.allevan.event.scheduleItem

import analyticsproviders.AnalyticsTrackerProvider
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.tracking.EventName
import app.tracking.ParameterKey
import com.allevan.app.LauncherActivity
import com.allevan.event.dao.EventDatabase
import com.allevan.event.scheduleItem.ui.datepicker.DatePickerButton
import com.allevan.event.scheduleItem.ui.datepicker.FiniteDatePicker
import com.allevan.event.scheduleItem.ui.datepicker.OneDayDatePicker
import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleItemDetailFragment
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter
import com.allevan.event.scheduleItem.ui.timeline.TimelineLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.Collections
import kotlin.coroutines.ContinuationInterceptor
import navigation.feature.NavigationContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import registry.ComponentRegistrar
import schedule.ScheduleStore
import schedulelayout.ScheduleListFragment
import scopes.BindingScopeType

@RunWith(RobolectricTestRunner::class)
class ScheduleScreenTest {
    /**
     * Holds each event the recording provider receives, in arrival order, formatted as the event
     * name followed by its parameters as [key=value, ...]; the tests match it with contains and
     * startsWith.
     */
    private val sent = Collections.synchronizedList(ArrayList<String>())

    /**
     * The grid's semantics nodes under [node] (the grid's root where none is given), depth first; the grid is measured and laid out first, as the
     * frame that draws it would do, since Robolectric doesn't always draw.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(grid: ComposeView, node: SemanticsNode? = (grid.getChildAt(0) as? RootForTest)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode): List<SemanticsNode> =
        if (node == null) emptyList() else listOf(node) + node.children.flatMap { nodes(grid, it) }

    /** The texts shown under [node]: the cards' titles, or the placeholder's text. */
    private fun texts(grid: ComposeView, node: SemanticsNode? = null) =
        (if (node == null) nodes(grid) else nodes(grid, node)).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    /** Taps the card titled [title], or its badge button when [badge] is set. */
    private fun tap(grid: ComposeView, title: String, badge: Boolean = false) {
        // The node list is depth first with parents before children, so the outermost clickable
        // node whose subtree holds the title wins over any inner button; first throws
        // NoSuchElementException when no card has that title.
        val card = nodes(grid).first { SemanticsActions.OnClick in it.config && title in texts(grid, it) }
        // The card is the first entry of its own subtree, so it is skipped and the first clickable
        // node below it is taken as the badge.
        val target = if (badge) nodes(grid, card).first { it != card && SemanticsActions.OnClick in it.config } else card
        // Runs the semantics click action directly rather than dispatching a touch; the !! throws
        // if the action carries no lambda.
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Polls the condition for up to 60 seconds without asserting, so a timeout only shows up in
     * the assertion that follows.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // The 10 ms sleep gives other threads time to run between idles of the main looper.
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * Set by open to the activity's navigation container, whose child fragment manager the tests
     * check for the detail screen after a tap.
     */
    private lateinit var root: NavigationContainerFragment

    /** The day picker's day buttons. */
    private fun dayButtons(days: LinearLayout) = ((days.getChildAt(0) as FiniteDatePicker).getChildAt(0) as LinearLayout).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) as DatePickerButton }
    }

    /**
     * Compose's main-thread dispatcher is made once per JVM, on the choreographer of the first test that composes; Robolectric gives each test a
     * new choreographer and drops what was posted, which can leave the dispatcher waiting for a dispatch that never runs. It is moved onto this
     * test's choreographer with nothing pending, as in a new process; the work it still holds runs at its next dispatch.
     */
    private fun resetComposeDispatcher() {
        // Reads the shared dispatcher out of the context of AndroidUiDispatcher.Main.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // The dispatcher and its frame clock each keep their own choreographer field, so both are
        // pointed at this test's choreographer.
        listOf(dispatcher, dispatcher.frameClock).forEach { ReflectionHelpers.setField(it, "choreographer", Choreographer.getInstance()) }
        // Clearing both flags lets the next dispatch post a fresh callback instead of assuming
        // that one is already queued.
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { ReflectionHelpers.setField(dispatcher, it, false) }
    }

    /** Opens the schedule on the shipped event database ([edits] first run on it) and gives its page. */
    private fun open(vararg edits: String): LinearLayout {
        val context = RuntimeEnvironment.getApplication()
        // Must run before the activity is built, because the screen composes during setup.
        resetComposeDispatcher()
        // the start puts the shipped content's event file into the database; edits run on it first
        if (edits.isNotEmpty()) {
            // The bundled asset is copied over this file each time edits are given, so edits start
            // from the shipped content rather than from an earlier edited copy.
            val shipped = File(File(context.filesDir, "content/app/event").apply { mkdirs() }, "event.db")
            context.assets.open("content/app/event/event.db").use { input -> shipped.outputStream().use { input.copyTo(it) } }
            // The edits run in order on one read-write connection, which is closed before launch
            // so the app opens the file with them applied.
            SQLiteDatabase.openDatabase(shipped.path, null, SQLiteDatabase.OPEN_READWRITE).use { db -> edits.forEach(db::execSQL) }
        }
        // Binds a singleton analytics provider under the "recording" qualifier that appends to
        // sent; binding it before the activity starts means the first screen_view is caught too.
        ComponentRegistrar(di.container()).bind(AnalyticsTrackerProvider::class, BindingScopeType.SINGLETON, "recording") { _, _ ->
            object : AnalyticsTrackerProvider {
                override fun send(name: EventName, parameters: Map<ParameterKey, String>) { sent.add("$name ${parameters.map { "${it.key}=${it.value}" }}") }
            }
        }
        // The screen name "Sched" set here comes back as screen_name in every tracked event
        // asserted below.
        val route = """{"mode":"push","feature":{"key":{"name":"Event.Schedule","version":1},"params":{"title":"Schedule","analytics":{"screenName":"Sched"}}}}"""
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, Intent()
            .setClassName("com.allevan.app", LauncherActivity::class.java.name).putExtra("onTap", route)).setup().get()
        // the route opens on the root layout that the content configures, once it is shown
        fun shown() = (activity.supportFragmentManager.findFragmentById(activity.containerId()) as? NavigationContainerFragment)
            ?.let { it.childFragmentManager.findFragmentById(it.containerId) as? ScheduleListFragment }
        // The list fragment is nested inside the navigation container and appears after setup
        // returns, so the lookup is polled until it resolves.
        await { shown() != null }
        root = activity.supportFragmentManager.findFragmentById(activity.containerId()) as NavigationContainerFragment
        // The tests index this page's children: 1 is the view switch, 2 the day picker, 3 the
        // Compose grid and 4 the timeline.
        return shown()!!.requireView() as LinearLayout
    }

    @Test
    fun routeShowsTheItemsOfTheSelectedDayAndTracksTheDayTaps() {
        val context = RuntimeEnvironment.getApplication()
        val page = open()
        val switch = page.getChildAt(1) as LinearLayout
        val days = page.getChildAt(2) as LinearLayout
        val grid = page.getChildAt(3) as ComposeView
        // The first day's only item is Opening concert.
        await { texts(grid) == listOf("Opening concert") }
        assertEquals(listOf("Opening concert"), texts(grid)) // a card per item, with its title
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE), dayButtons(days).map { it.visibility }) // two days
        assertEquals(View.VISIBLE, days.getChildAt(2).visibility) // then "Next"

        (days.getChildAt(2) as Button).performClick()
        // "Next" moves the picker to the second day, whose only item is Late show.
        await { texts(grid) == listOf("Late show") }
        assertEquals(listOf("Late show"), texts(grid))
        // Tapping the badge rather than the card adds the item to MySchedule instead of opening
        // its detail.
        tap(grid, "Late show", badge = true)
        await { di.get<ScheduleStore<Long>>("MySchedule").currentValues().isNotEmpty() }
        // Item id 2 is Late show, which the my_schedule/add event checked below also records.
        assertEquals(setOf(2L), di.get<ScheduleStore<Long>>("MySchedule").currentValues())

        // Goes back to day one before turning the switch's second button on.
        dayButtons(days)[0].performClick()
        (switch.getChildAt(1) as Button).performClick()
        // With the switch's second button on, day one's grid falls back to the noScheduleItems
        // placeholder.
        await { texts(grid) == listOf(context.getString(com.allevan.event.R.string.noScheduleItems)) }
        assertEquals(listOf(context.getString(com.allevan.event.R.string.noScheduleItems)), texts(grid))

        await { sent.size >= 2 }
        dayButtons(days)[1].performClick()
        await { texts(grid) == listOf("Late show") }
        // A plain tap on the card, without the badge, opens the item's detail in the navigation
        // container.
        tap(grid, "Late show")
        await { root.childFragmentManager.findFragmentById(root.containerId) is ScheduleItemDetailFragment }
        assertTrue(root.childFragmentManager.findFragmentById(root.containerId) is ScheduleItemDetailFragment)
        // The first screen_view, sent with the list view and no filtering predicate.
        assertTrue(sent.toString(), sent.contains("screen_view [screen_name=Sched, screen_class=schedule, view=list, favoritesOnly=false, filteringPredicate=null]"))
        // startsWith leaves the end of the date and any further parameters open.
        assertTrue(sent.toString(), sent.any { it.startsWith("schedule/next_tap [screen_name=Sched, date=2026-07-1") })
        assertTrue(sent.toString(), sent.any { it.startsWith("my_schedule/add [screen_name=Sched, item_id=2, item_name=Late show") })
        // The day picker tap records exactly the day that was tapped.
        assertTrue(sent.toString(), sent.contains("schedule/day_picker_tap [screen_name=Sched, date=2026-07-10]"))
        // Runs only when every assertion above passes, since it sits at the end of the test rather
        // than in an @After.
        EventDatabase.sharedDatabaseState.value = null
    }

    @Test
    fun finiteDatePickerPicksTheDay() {
        val days = open().getChildAt(2) as LinearLayout
        // The first day is checked once the picker has loaded.
        await { dayButtons(days)[0].isChecked }
        assertEquals(listOf(true, false), dayButtons(days).take(2).map { it.isChecked })
        // Checks are exclusive: picking the second day unchecks the first, with no wait, because
        // the click updates both at once.
        dayButtons(days)[1].performClick()
        assertEquals(listOf(false, true), dayButtons(days).take(2).map { it.isChecked })
        EventDatabase.sharedDatabaseState.value = null
    }

    @Test
    fun oneDayDatePickerShowsTheDayOfAOneDayEvent() {
        // The delete keeps only the time slots of the earliest day, making a one-day event, so a
        // OneDayDatePicker is shown at child 1.
        val oneDay = open("DELETE FROM TimeSlotEntity WHERE dayOfEvent > (SELECT MIN(dayOfEvent) FROM TimeSlotEntity)").getChildAt(2) as LinearLayout
        val label = (oneDay.getChildAt(1) as OneDayDatePicker).findViewById<TextView>(com.allevan.event.R.id.date_picker_text)!!
        await { label.text.isNotEmpty() }
        // The finite picker at child 0 is hidden for a one-day event.
        assertEquals(View.GONE, oneDay.getChildAt(0).visibility)
        // The label holds the full date, checked here by its year.
        assertTrue(label.text.toString(), label.text.contains("2026"))
        EventDatabase.sharedDatabaseState.value = null
    }

    @Test
    fun timelineShowsTheDaysItemsUnderTheirStagesTitleALongPressKeepsOneAndATapOpensItsDetail() {
        val page = open()
        val grid = page.getChildAt(3) as ComposeView
        await { texts(grid) == listOf("Opening concert") }
        ((page.getChildAt(1) as LinearLayout).getChildAt(3) as Button).performClick()
        val timeline = page.getChildAt(4) as RecyclerView
        await { timeline.adapter != null }
        val adapter = timeline.adapter as TimelineAdapter
        assertTrue(timeline.layoutManager is TimelineLayoutManager)
        assertEquals(View.GONE, page.getChildAt(3).visibility)
        await { timeline.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the first stage's title view.
        assertEquals("Main stage", (timeline.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString()) // the event database's stage 1
        // Key 1 in eventsByKey is the event laid out at layouts[1], just below stage 0's title.
        assertEquals("Opening concert", adapter.eventsByKey[1].name)
        val event = adapter.layouts[1].rect
        // An event's top sits two pixels below the bottom of its stage's title.
        assertEquals(adapter.stageLayouts[0].rect.bottom + 2, event.top) // under its stage's title
        assertEquals(10 * adapter.minuteWidth, event.left) // ten minutes after the timeline's start
        // The width is the duration in minutes times minuteWidth, less a two-pixel gap: 90 minutes
        // gives 90 * minuteWidth - 2.
        assertEquals(90 * adapter.minuteWidth - 2, event.width()) // 18:00 to 19:30
        // A long press adds the item to MySchedule; item id 1 is Opening concert.
        timeline.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        await { di.get<ScheduleStore<Long>>("MySchedule").currentValues().isNotEmpty() }
        assertEquals(setOf(1L), di.get<ScheduleStore<Long>>("MySchedule").currentValues())
        // Polled until the adapter's event shows that the item is in MySchedule.
        await { (timeline.adapter as TimelineAdapter).eventsByKey[1].isInMySchedule }
        // A plain click, unlike the long press, opens the item's detail.
        timeline.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await { root.childFragmentManager.findFragmentById(root.containerId) is ScheduleItemDetailFragment }
        assertTrue(root.childFragmentManager.findFragmentById(root.containerId) is ScheduleItemDetailFragment)
        EventDatabase.sharedDatabaseState.value = null
    }

    /** An item's times read as the hours band's: 18:00 to 19:30 at +02:00 shows in the configured zone (UTC), from the band's first hour. */
    @Test
    fun timelineItemShowsItsTimesAsTheHoursBand() {
        val page = open()
        await { texts(page.getChildAt(3) as ComposeView) == listOf("Opening concert") }
        ((page.getChildAt(1) as LinearLayout).getChildAt(3) as Button).performClick()
        val timeline = page.getChildAt(4) as RecyclerView
        await { timeline.findViewHolderForAdapterPosition(1) != null }
        // subtitles holds the hours band's labels; valueAt(0) is the first hour's text.
        val band = (timeline.adapter as TimelineAdapter).subtitles.valueAt(0)
        val text = (timeline.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString()
        // Worked: 18:00 at +02:00 is 16:00 UTC, shown in 12-hour form as 4:00, and the end 19:30
        // becomes 5:30; the band's first hour reads the same, so the item's start equals it.
        assertTrue("$band | $text", band.startsWith("4:00") && text.startsWith("Opening concert\n$band - 5:30"))
        EventDatabase.sharedDatabaseState.value = null
    }

    /**
     * The list shows a day's items soonest first, whatever offset their slots are stored in (19:00 at +09:00 before 18:00
     * at +02:00); on the timeline, items whose stage the database doesn't hold come first, untitled, then each stage's
     * title over its items.
     */
    @Test
    fun timelineGroupsTheDaysItemsByStageThoseWithoutOneFirst() {
        // Stage 99 isn't in the database, so Opening concert has no stage; slot t2 moves Late show
        // to day one at 19:00+09:00, which is 10:00 UTC and so earlier than 18:00+02:00, which is
        // 16:00 UTC.
        val page = open("UPDATE ScheduleItemEntity SET stageId = 99 WHERE id = '1'",
            "UPDATE TimeSlotEntity SET dayOfEvent = '2026-07-10T00:00:00+02:00', start = '2026-07-10T19:00:00+09:00', end = '2026-07-10T20:00:00+09:00' WHERE id = 't2'")
        await { texts(page.getChildAt(3) as ComposeView).size == 2 }
        assertEquals(listOf("Late show", "Opening concert"), texts(page.getChildAt(3) as ComposeView))
        ((page.getChildAt(1) as LinearLayout).getChildAt(3) as Button).performClick()
        val timeline = page.getChildAt(4) as RecyclerView
        // Waits until the timeline holds both of the day's events.
        await { (timeline.adapter as? TimelineAdapter)?.eventsByKey?.size() == 2 }
        val adapter = timeline.adapter as TimelineAdapter
        // The order is the stageless event, then a stage title, then that stage's event.
        assertEquals(listOf(TimelineAdapter.TimelineItemType.EVENT, TimelineAdapter.TimelineItemType.STAGE, TimelineAdapter.TimelineItemType.EVENT), (0..2).map { adapter.layouts[it].type })
        // groupFirstEvents, keyed by layout position, gives the name shown by the stage title at
        // position 1.
        assertEquals(listOf("Opening concert", "Club tent", "Late show"), listOf(adapter.eventsByKey[0].name, adapter.groupFirstEvents[1].stage, adapter.eventsByKey[2].name))
        // Vertically, the stageless event ends above the stage title, and the title ends above its
        // event.
        assertTrue(adapter.layouts[0].rect.bottom <= adapter.stageLayouts[1].rect.top && adapter.stageLayouts[1].rect.bottom < adapter.layouts[2].rect.top)
        EventDatabase.sharedDatabaseState.value = null
    }
}
