package schedulelayout

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.closures.ListGrid
import app.listitems.ListItem
import app.schedule.datepicker.DatePickerViewData
import app.schedule.ui.ScheduleDatePicker
import app.schedule.ui.ScheduleItemClickHandler
import app.timeline.ui.CaseInsensitiveNameComparator
import app.timeline.ui.SecondaryKeyComparator
import app.timeline.ui.StartTimeComparator
import app.timezone.TimeZoneProvider
import cards.CardItem
import com.allevan.event.R
import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.event.scheduleItem.ui.datepicker.FiniteDatePicker
import com.allevan.event.scheduleItem.ui.datepicker.OneDayDatePicker
import com.allevan.event.scheduleItem.viewmodel.DatePickerState
import com.allevan.event.scheduleItem.viewmodel.ListState
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemViewModel
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel
import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import com.allevan.event.scheduleItem.viewmodel.SelectedSchedule
import com.allevan.event.scheduleItem.viewmodel.SelectedView
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter
import com.allevan.event.scheduleItem.ui.timeline.TimelineLayoutManager
import com.allevan.event.scheduleItem.ui.timeline.updateBackgroundAndCursor
import androidx.lifecycle.ViewModel
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.list.initializer.ListMode
import datetime.formatDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import ordering.ValueComparator
import schedule.DisplayMode

/**
 * The "Event.Schedule" screen, over its [ScheduleListViewModel]: the event's days on the day picker
 * (at most five days, and "next" to move on), and the items of the selected day, soonest first,
 * in the app's time zone, as the grid of cards (each with its title, its time read out) or on the timeline. "My schedule" shows only the items kept in
 * My Schedule, "Full schedule" all of them; each card's badge button (a long press on the timeline) adds it to My Schedule or removes
 * it, and a tap on the card opens its detail. Each tap goes to the view model's store, which
 * tracks the "schedule" page view, the day and next taps and the My Schedule changes.
 */
class ScheduleListFragment() : Layout(), layoutdata.RedirectionHashProvider {
    constructor(data: ScheduleLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(ScheduleLayoutData.serializer(), data))
    }

    /** The hash that ScheduleFeature gives the layout: a route to this schedule shows it (a tab bar selects its tab). */
    override fun getRedirectionHash() = data.redirectionHash

    val data: ScheduleLayoutData
        get() = Json.decodeFromString(ScheduleLayoutData.serializer(), requireArguments().getString(DATA)!!)

    /** The screen's view model, as ScheduleItemModule binds it: the default filtering, with no filter chosen, from a new state. */
    @get:JvmName("getViewModel")
    internal val viewModel by lazy {
        di.get<ViewModel>(ScheduleListViewModel::class.java, FilteringHandler.Mode.DEFAULT, emptyMap<Any, Any>(), data, ScheduleState()) as ScheduleListViewModel
    }

    private fun dispatch(action: ScheduleAction) = viewModel.dataSource.dispatch(action)
    /** What the "next" row runs: the picked day goes to the store as a next tap. */
    private val datePicker = ScheduleDatePicker { date: ZonedDateTime -> dispatch(ScheduleAction.User.TappedNext(date)) }
    private var timelineAdapter: TimelineAdapter? = null
    private lateinit var timelineView: RecyclerView
    private lateinit var list: ComposeView
    /** The cards the grid shows: the selected day's items, or the placeholder saying there are none. */
    private val cards = mutableStateOf<List<ListItem>>(emptyList())
    private lateinit var days: LinearLayout
    private lateinit var finitePicker: FiniteDatePicker
    private lateinit var oneDayPicker: OneDayDatePicker
    private lateinit var nextDay: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val data = data
        if (data.showHeader != false) listOfNotNull(data.title, data.subtitle).forEach { page.addView(TextView(context).apply { text = it }) }
        page.addView(LinearLayout(context).apply {
            addView(Button(context).apply { setText(R.string.fullSchedule); setOnClickListener { dispatch(ScheduleAction.User.ScheduleSelected(SelectedSchedule.FullSchedule)) } })
            addView(Button(context).apply { setText(R.string.mySchedule); setOnClickListener { dispatch(ScheduleAction.User.ScheduleSelected(SelectedSchedule.MySchedule)) } })
            addView(Button(context).apply { setText(R.string.listView); setOnClickListener { dispatch(ScheduleAction.User.ViewSelected(SelectedView.List)) } })
            addView(Button(context).apply { setText(R.string.timelineView); setOnClickListener { dispatch(ScheduleAction.User.ViewSelected(SelectedView.Timeline)) } })
        })
        days = LinearLayout(context)
        finitePicker = FiniteDatePicker(context, null)
        finitePicker.setDateChangeListener { date -> dispatch(ScheduleAction.User.TappedDay(date)) }
        oneDayPicker = OneDayDatePicker(context, null)
        nextDay = Button(context).apply { setText(R.string.nextDay) }
        days.addView(finitePicker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        days.addView(oneDayPicker, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        days.addView(nextDay)
        page.addView(days)
        list = ComposeView(context).apply {
            setContent {
                ListGrid(ListMode.Grid(COLUMNS), cards.value, onAction = { dispatch(it as ScheduleAction) }, onItemSelected = { dispatch(ScheduleAction.User.TappedScheduleItem(it.data.id as Long)) })
            }
        }
        page.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        timelineView = RecyclerView(context)
        page.addView(timelineView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        data.footer?.let { footer -> page.addView(TextView(context).apply { text = footer }) }
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dispatch(ScheduleAction.LoadItems)
        dispatch(ScheduleAction.LoadContent(false))
        val picker = viewModel.dataSource.state.map { it.header.datePicker }.distinctUntilChanged()
        viewLifecycleOwner.lifecycleScope.launch {
            combine(viewModel.itemsState, viewModel.sectionsState, viewModel.selectedState, picker) { shown, timelineState, selectedView, days ->
                showDays(days)
                val onTimeline = selectedView == SelectedView.Timeline
                list.visibility = if (onTimeline) View.GONE else View.VISIBLE
                timelineView.visibility = if (onTimeline) View.VISIBLE else View.GONE
                if (onTimeline) showTimeline(timelineState?.events.orEmpty()) else showItems(shown ?: return@combine)
            }.collect {}
        }
    }

    /**
     * The day picker: the one-day picker for a one-day event, else the five days from the
     * selected one on the finite picker, then "next" while a later day is left.
     */
    private fun showDays(picker: DatePickerState?) {
        val zone = di.get<TimeZoneProvider>().getZoneId()
        val all = picker?.dates.orEmpty().map { it.toLocalDate() }
        val selected = picker?.selectedDate?.toLocalDate()
        val first = (all.indexOf(selected) - all.indexOf(selected) % MAX_DAYS).coerceAtLeast(0)
        val dates = ArrayList(all.drop(first).take(MAX_DAYS).map { day ->
            val date = day.atStartOfDay(zone)
            DatePickerViewData(TOP_LINE.format(day), BOTTOM_LINE.format(day), formatDate(date, FormatStyle.FULL, null, zone), date)
        })
        oneDayPicker.visibility = if (picker?.displayMode == DisplayMode.OneDay) View.VISIBLE else View.GONE
        finitePicker.visibility = if (picker?.displayMode == DisplayMode.Finite) View.VISIBLE else View.GONE
        (if (picker?.displayMode == DisplayMode.OneDay) oneDayPicker else finitePicker).onItemsForDateSelected(dates, (selected ?: return).atStartOfDay(zone))
        val next = all.getOrNull(all.indexOf(selected) + 1)
        nextDay.visibility = if (next == null) View.GONE else View.VISIBLE
        nextDay.setOnClickListener { view -> next?.let { ScheduleItemClickHandler(0, datePicker, ScheduleItemViewModel.NextDateItem(it.atStartOfDay(zone))).invoke(view) } }
    }

    private fun showItems(shown: ListState) {
        val zone = di.get<TimeZoneProvider>().getZoneId()
        cards.value = shown.items.mapNotNull { item ->
            val slot = item.timeSlot
            val id = slot.eventId.toLongOrNull() ?: return@mapNotNull null
            val inMySchedule = id in shown.myScheduleIds
            val time = listOfNotNull(slot.start, slot.end).joinToString(" - ") { TIME.format(it.withZoneSameInstant(zone)) }
            ListItem.Item(
                CardItem.Data(id, item.title.orEmpty(), null, if (inMySchedule) REMOVE_ICON else ADD_ICON, time),
                if (inMySchedule) ScheduleAction.User.TappedRemoveFromMySchedule(id, item.title.orEmpty(), slot.start)
                else ScheduleAction.User.TappedAddToMySchedule(id, item.title.orEmpty(), slot.start),
            )
        }.ifEmpty { listOf(ListItem.Placeholder(NoItems)) }
    }

    /** What the grid shows on a day without items. */
    private object NoItems : ListItem.Content {
        @Composable
        override fun content(modifier: Modifier) = Text(stringResource(R.string.noScheduleItems), modifier)
    }

    /**
     * Lays the items out on the timeline: time runs along x from ten minutes before the first
     * start to five after the last end (two hours at least), under the band of hours; the items
     * of each stage sit under the stage's title (those without a stage first, untitled), each
     * taking the first row of its stage where it overlaps none (touching times don't overlap).
     * The backgrounds and the "now" cursor follow the time.
     */
    private fun showTimeline(events: List<TimelineAdapter.TimelineEvent>) {
        timelineAdapter?.backgroundAndCursorJob?.cancel()
        val adapter = TimelineAdapter(this, di.get())
        adapter.onItemLongClick = app.schedule.ui.ScheduleMutationCallbacks(this, 0)
        adapter.onItemClick = object : functions.Function1<TimelineAdapter.TimelineEvent, Unit> {
            override fun invoke(event: TimelineAdapter.TimelineEvent) = dispatch(ScheduleAction.User.TappedScheduleItem(event.id))
        }
        adapter.startTime = (events.minOfOrNull { it.startTime } ?: adapter.currentTime()).minusMinutes(10)
        adapter.endTime = maxOf((events.maxOfOrNull { it.end ?: it.startTime } ?: adapter.currentTime()).plusMinutes(5), adapter.startTime.plusMinutes(MIN_MINUTES))
        val stages = sortedMapOf<String?, MutableList<MutableList<TimelineAdapter.TimelineEvent>>>(nullsFirst<String>())
        for (event in events.sortedWith(CaseInsensitiveNameComparator<TimelineAdapter.TimelineEvent>(SecondaryKeyComparator<TimelineAdapter.TimelineEvent>(StartTimeComparator<TimelineAdapter.TimelineEvent>(ValueComparator()))))) {
            val rows = stages.getOrPut(event.stage) { mutableListOf() }
            rows.firstOrNull { row -> !(row.last().end ?: row.last().startTime.plusMinutes(30)).isAfter(event.startTime) }?.add(event) ?: rows.add(mutableListOf(event))
        }
        val header = adapter.headerHeight
        val rowHeight = 2 * header
        var index = 0
        var top = header
        stages.forEach { (stage, rows) ->
            if (stage != null) {
                val title = Rect(0, top, adapter.contentWidth, top + adapter.stageHeight())
                adapter.layouts.put(index, TimelineAdapter.TimelineItemLayout(TimelineAdapter.TimelineItemType.STAGE, title, false, true))
                adapter.stageLayouts.put(index, TimelineAdapter.TimelineItemLayout(TimelineAdapter.TimelineItemType.STAGE, Rect(title), false, true))
                adapter.groupFirstEvents.put(index++, rows[0][0])
                top = title.bottom
            }
            for (rowEvents in rows) {
                for (event in rowEvents) {
                    val right = adapter.xPositionOf(event.end ?: event.startTime.plusMinutes(30)) - 2
                    adapter.layouts.put(index, TimelineAdapter.TimelineItemLayout(TimelineAdapter.TimelineItemType.EVENT, Rect(adapter.xPositionOf(event.startTime), top + 2, right, top + rowHeight - 2), true, true))
                    adapter.eventsByKey.put(index++, event)
                }
                top += rowHeight
            }
        }
        adapter.contentHeight = top
        adapter.layouts.put(index++, TimelineAdapter.TimelineItemLayout(TimelineAdapter.TimelineItemType.HOUR_BACKGROUND, Rect(0, 0, adapter.contentWidth, header), true, false))
        var hour = adapter.startTime.plusHours(1).withMinute(0).withSecond(0)
        while (hour.isBefore(adapter.endTime)) {
            val x = adapter.xPositionOf(hour)
            adapter.layouts.put(index++, TimelineAdapter.TimelineItemLayout(TimelineAdapter.TimelineItemType.HOUR_SEPARATOR, Rect(x, 0, x + 2, header), true, false))
            adapter.layouts.put(index, TimelineAdapter.TimelineItemLayout(TimelineAdapter.TimelineItemType.HOUR, Rect(x, 0, x + 60 * adapter.minuteWidth, header), true, false))
            adapter.subtitles.put(index++, TIME.format(hour.withZoneSameInstant(di.get<TimeZoneProvider>().getZoneId())))
            hour = hour.plusHours(1)
        }
        for (type in listOf(TimelineAdapter.TimelineItemType.BACKGROUND_PANEL, TimelineAdapter.TimelineItemType.BACKGROUND_PANEL, TimelineAdapter.TimelineItemType.TIMELINE_CURSOR, TimelineAdapter.TimelineItemType.HOURLINE_CURSOR)) {
            adapter.layouts.put(index++, TimelineAdapter.TimelineItemLayout(type, Rect(), true, false))
        }
        adapter.pastBackgroundKey = index - 4
        adapter.futureBackgroundKey = index - 3
        adapter.cursorGlowKey = index - 2
        adapter.cursorKey = index - 1
        timelineView.layoutManager = TimelineLayoutManager(adapter) {}
        timelineView.adapter = adapter
        timelineAdapter = adapter
        adapter.updateBackgroundAndCursor()
    }

    companion object {
        /** The screen's delegated-property table, as its lambdas read it: it holds none. */
        @JvmField val delegatedProperties = arrayOf<od.KProperty<Any>>()
        const val MIN_MINUTES = 120L
        const val DATA = "data"
        const val MAX_DAYS = 5
        const val COLUMNS = 2
        /** The icons of a card's badge button: it adds the item to My Schedule, or removes it. */
        const val ADD_ICON = "add"
        const val REMOVE_ICON = "remove"
        val TOP_LINE: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE")
        val BOTTOM_LINE: DateTimeFormatter = DateTimeFormatter.ofPattern("d")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    }
}
