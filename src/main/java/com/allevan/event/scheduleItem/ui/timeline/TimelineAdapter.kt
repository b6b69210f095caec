package com.allevan.event.scheduleItem.ui.timeline

import android.graphics.Color
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.schedule.ui.ScheduleItemClickHandler
import app.timeline.ui.LabelViewHolder
import app.timezone.TimeZoneProvider
import com.allevan.event.R
import databinding.LabelBinding
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The schedule's timeline: one item per entry of [layouts], laid out by [TimelineLayoutManager] at
 * its rect (content coordinates). The hours band ([headerHeight] high) stays at the top, the
 * stage titles pin below it, and time runs along x from [startTime], [minuteWidth] px a minute.
 */
class TimelineAdapter(
    val fragment: Fragment,
    val timezoneProvider: TimeZoneProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What an item is; the ordinal is its elevation, so later kinds draw above earlier ones. */
    enum class TimelineItemType { EVENT, STAGE, HOUR_BACKGROUND, BACKGROUND_PANEL, HOUR_SEPARATOR, HOUR, TIMELINE_CURSOR, HOURLINE_CURSOR }

    /** Where an item goes; a pinned axis moves with the scroll, the other stays on screen. */
    class TimelineItemLayout(
        val type: TimelineItemType,
        val rect: android.graphics.Rect,
        val horizontallyPinned: Boolean,
        val verticallyPinned: Boolean,
    )

    /** One schedule item on the timeline; the timeline orders them by [startTime], then [secondaryKey] (the end), then [name]. */
    data class TimelineEvent(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val startTime: ZonedDateTime,
        val end: ZonedDateTime?,
        val stage: String?,
        val featured: Boolean = false,
        @JvmField val secondaryKey: ZonedDateTime? = end,
        @JvmField val isInMySchedule: Boolean = false,
        @JvmField val dateTime: ZonedDateTime = startTime,
    )

    val layouts = SparseArray<TimelineItemLayout>()
    /** The stage titles at their own place in the content, apart from where they are pinned. */
    val stageLayouts = SparseArray<TimelineItemLayout>()
    val subtitles = SparseArray<String>()
    val eventsByKey = SparseArray<TimelineEvent>()
    /** Each stage title's first event, which names the stage. */
    val groupFirstEvents = SparseArray<TimelineEvent>()

    var startTime: ZonedDateTime = currentTime()
    var endTime: ZonedDateTime = startTime
    var contentHeight = 0
    val contentWidth get() = xPositionOf(endTime)

    val headerHeight = fragment.resources.getDimensionPixelSize(R.dimen.timelineHeaderHeight)
    val minuteWidth = fragment.resources.getDimensionPixelSize(R.dimen.timelineMinuteWidth)
    val glowWidth = fragment.resources.getDimensionPixelSize(R.dimen.cursorGlowWidth)

    var pastBackgroundKey = 0
    var futureBackgroundKey = 0
    var cursorGlowKey = 0
    var cursorKey = 0
    var backgroundAndCursorJob: Job? = null
    var timelineView: RecyclerView? = null
    /** What a tap on an event runs. */
    var onItemClick: functions.Function1<TimelineEvent, Unit>? = null
    /** What a long press on an event runs. */
    var onItemLongClick: ((TimelineEvent) -> Any?)? = null

    val lifecycleScope: CoroutineScope get() = fragment.viewLifecycleOwner.lifecycleScope

    fun currentTime(): ZonedDateTime = ZonedDateTime.now(timezoneProvider.getZoneId())

    fun xPositionOf(time: ZonedDateTime): Int = (Duration.between(startTime, time).toMinutes() * minuteWidth).toInt()

    fun stageHeight(): Int = fragment.resources.getDimensionPixelSize(R.dimen.timelineStageHeight)

    /** The hours band, which the past and future backgrounds fill. */
    fun stageHeightOf(): Int = headerHeight

    fun contentLayoutHeight(): Int = contentHeight

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        timelineView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        timelineView = null
    }

    override fun getItemCount() = layouts.size()

    override fun getItemViewType(position: Int) = layouts[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (TimelineItemType.entries[viewType]) {
            TimelineItemType.STAGE -> return TextView(parent.context).let { LabelViewHolder(LabelBinding(it, it)) }
            TimelineItemType.EVENT -> TextView(parent.context).apply { gravity = Gravity.CENTER_VERTICAL; setTextColor(Color.WHITE) }
            TimelineItemType.HOUR -> TextView(parent.context).apply { gravity = Gravity.CENTER }
            else -> View(parent.context)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val context = view.context
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(timezoneProvider.getZoneId()) // as the hours band and the schedule's cards
        val color = when (layouts[position].type) {
            TimelineItemType.EVENT -> {
                val event = eventsByKey[position]
                (view as TextView).text = event.name + "\n" + event.startTime.format(time) + (event.end?.let { " - " + it.format(time) } ?: "")
                onItemClick?.let { click -> view.setOnClickListener { ScheduleItemClickHandler(1, click, event).invoke(it) } }
                onItemLongClick?.let { press -> view.setOnLongClickListener { press(event); true } }
                R.color.timelineEvent
            }
            TimelineItemType.STAGE -> {
                (holder as LabelViewHolder).bind()
                (view as TextView).text = groupFirstEvents[position]?.stage
                R.color.timelineStage
            }
            TimelineItemType.HOUR -> {
                (view as TextView).text = subtitles[position]
                android.R.color.transparent
            }
            TimelineItemType.BACKGROUND_PANEL ->
                if (position == pastBackgroundKey) R.color.timelinePast else R.color.timelineFuture
            TimelineItemType.HOUR_BACKGROUND -> R.color.timelineFuture
            TimelineItemType.TIMELINE_CURSOR -> R.color.timelineCursorGlow
            TimelineItemType.HOUR_SEPARATOR -> R.color.timelineSeparator
            TimelineItemType.HOURLINE_CURSOR -> R.color.timelineCursor
        }
        view.setBackgroundColor(ContextCompat.getColor(context, color))
    }
}
