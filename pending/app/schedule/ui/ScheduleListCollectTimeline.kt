/*
 * Rebuilds or patches a horizontal timeline adapter each time the view model publishes a new list
 * of schedule events. collectTimeline is a suspend extension on ScheduleListFragment that collects
 * sectionsState with collectLatest, so a newer emission cancels any older one still being handled.
 * When ids and times match the adapter's previous list, only changed events are rebound. Otherwise
 * the time window is recomputed, events are packed into per-stage rows of non-overlapping items,
 * and every item gets a pixel rectangle keyed by its adapter position. layouts, subtitles,
 * eventsByKey and the stored slot indices are adapter state, and adapter.items is written last so
 * the next emission compares against this one.
 */
package app.schedule.ui

import android.graphics.Rect
import android.view.View.MeasureSpec
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.format.formatLocalizedTime
import app.time.isSameOrAfter
import app.time.isSameOrBefore
import app.timeline.ui.LabelBinding
import app.timeline.ui.LabelViewHolder
import app.timeline.ui.TimelineScrollOnLayout
import app.ui.dpToPx
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemLayout
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.BACKGROUND_PANEL
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.EVENT
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.HOUR
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.HOURLINE_CURSOR
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.HOUR_BACKGROUND
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.HOUR_SEPARATOR
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.STAGE
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.TimelineItemType.TIMELINE_CURSOR
import com.allevan.event.scheduleItem.ui.timeline.TimelineItemBinding
import com.allevan.event.scheduleItem.ui.timeline.TimelineItemViewHolder
import java.time.Duration
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun ScheduleListFragment.collectTimeline() {
    viewModel.sectionsState.collectLatest {
        // A null state hides the timeline with isInvisible, so it keeps its space in the layout,
        // and the adapter's contents are left as they were.
        if (it != null) {
            binding.scheduleTimeline.isVisible = true
            val adapter = timelineAdapter
            val before = adapter.items
            val events = it.events
            // Same snapshot when every previous event still has a counterpart with the same id and
            // times
            val same = events.isNotEmpty() && before.isNotEmpty() && events.size == before.size && run {
                // Each old event removes every matching new event from this copy, and removeIf
                // returns false when nothing matched, which makes all() fail. With equal sizes, a
                // reordered list with the same ids and times still counts as the same snapshot.
                val remaining = events.toMutableList()
                before.all { old ->
                    remaining.removeIf { new -> new.id == old.id && new.start == old.start && new.end == old.end }
                }
            }
            // When the ids and times match, only changed events are swapped in place. Layouts, rows
            // and the time window are kept, as the rectangles still fit the times.
            if (same) {
                // For each new event, every stored position holding the same id but different
                // content is replaced and refreshed alone, so with n events eventsByKey is walked
                // n times.
                events.forEach { event ->
                    adapter.eventsByKey.forEach { idx, oldEvent ->
                        if (event.id == oldEvent.id && event != oldEvent) {
                            adapter.eventsByKey.put(idx, event)
                            adapter.notifyItemRangeChanged(idx, 1)
                        }
                    }
                }
            } else {
                // On crée un nouveau snapshot
                adapter.startTime =
                    (events.minByOrNull { it.start }?.start ?: adapter.currentTime()).minusMinutes(10)
                // Example: with events from 14:00 to 14:30 and minDurationMinutes of 60, startTime
                // becomes 13:50 and endTime 14:35. The 45-minute span is below 60, so endTime is
                // pushed to 14:50. With no events the window runs from ten minutes before the
                // current time to minDurationMinutes plus five minutes after it.
                var endTime = (events.maxByOrNull { it.end }?.end
                    ?: adapter.currentTime().plusMinutes(adapter.minDurationMinutes)).plusMinutes(5)
                if (Duration.between(adapter.startTime, endTime).toMinutes() <
                    adapter.minDurationMinutes
                ) {
                    endTime = adapter.startTime.plusMinutes(adapter.minDurationMinutes)
                }
                adapter.endTime = endTime

                // Events grouped by stage, each stage split into rows of non-overlapping events
                val timeline = LinkedHashMap<String?, MutableList<MutableList<TimelineAdapter.Event>>>()
                // With no events the map stays empty, which leads to the empty-groups branch
                // below, where no layouts are built.
                if (events.isNotEmpty()) {
                    // Events without a stage come first
                    timeline.getOrPut(null) { mutableListOf() }
                    // Sorting by stage with null first, then start, then end, fills each stage's
                    // rows mostly in time order, so most events land at the end of a row.
                    val sorted = events.sortedWith(
                        compareBy<TimelineAdapter.Event, String?>(nullsFirst()) { it.stage }
                            .thenBy { it.start }
                            .thenBy { it.end }
                    )
                    // First-fit packing: each event goes into the first row of its stage where it
                    // overlaps nothing, and touching ends do not count as overlap. If no row fits,
                    // the event opens a new row. Example: A 10:00–11:00, B 10:30–11:30 and C
                    // 11:00–12:00 give row one A, C and row two B.
                    events@ for (event in sorted) {
                        val rows = timeline.getOrPut(event.stage) { mutableListOf() }
                        for (row in rows) {
                            val start = event.start
                            val end = event.end
                            // A single-event row is checked on both sides directly. If the event
                            // overlaps it, the plain continue moves on to the next row.
                            if (row.size == 1) {
                                if (row[0].start.isSameOrAfter(end)) {
                                    row.add(0, event)
                                    continue@events
                                }
                                if (row[0].end.isSameOrBefore(start)) {
                                    row.add(event)
                                    continue@events
                                }
                                continue
                            }
                            // Each insertion is followed at once by continue@events, so the
                            // iterator is never advanced after the list changes and cannot throw
                            // ConcurrentModificationException.
                            val iterator = row.listIterator()
                            var previous = iterator.next()
                            if (previous.start.isSameOrAfter(end)) {
                                // After the first next(), previousIndex() is 0, so this inserts at
                                // the front of the row.
                                row.add(iterator.previousIndex(), event)
                                continue@events
                            }
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (previous.end.isSameOrBefore(start) && next.start.isSameOrAfter(end)) {
                                    // previousIndex() is now the index of next, so the event goes
                                    // between previous and next.
                                    row.add(iterator.previousIndex(), event)
                                    continue@events
                                }
                                previous = next
                            }
                            // previous now holds the row's last event, so this is the
                            // append-at-end case.
                            if (previous.end.isSameOrBefore(start)) {
                                row.add(event)
                                continue@events
                            }
                        }
                        // No row of this stage had room. A stage's first event always comes here,
                        // because its row list begins empty.
                        rows.add(mutableListOf(event))
                    }
                    // The null key was added up front only to fix its place first in the
                    // LinkedHashMap. It is dropped when every event has a stage.
                    if (timeline[null]?.isEmpty() == true) {
                        timeline.remove(null)
                    }
                }

                adapter.groups = timeline
                adapter.updateJob?.cancel() // On stoppe la coroutine précédente

                // Layouts & Subtitles
                val layouts = adapter.layouts
                val subs = adapter.subtitles
                layouts.clear()
                subs.clear()
                // All position-keyed maps are cleared together because keys are reassigned from
                // zero below. Stale entries would point at the wrong items.
                adapter.eventsByKey.clear()
                adapter.groupFirstEvents.clear()
                adapter.stickyLayouts.clear()
                if (adapter.groups.isNotEmpty()) {
                    // One binding and view holder is rebound for every event only to measure
                    // heights. It is never displayed.
                    val tivb = TimelineItemBinding.inflate(adapter.inflater.value, null)
                    val vh = TimelineItemViewHolder(tivb)

                    // Positions générales
                    var currentY = adapter.panelHeight()
                    // index is the adapter position of each laid-out item, assigned in order:
                    // stage labels and events first, then the hour background, separators and
                    // labels, then four trailing slots.
                    var index = 0

                    var maxBottom = 0
                    adapter.groups.entries.forEachIndexed { groupIndex, (stage, eventGroups) ->
                        if (stage != null) {
                            // The gap before a stage label is skipped for the first group, so that
                            // label sits directly under the panel.
                            if (groupIndex > 0) {
                                currentY += adapter.itemSpacing.value
                            }
                            val rect = Rect(
                                0,
                                currentY,
                                adapter.contentWidth.value,
                                currentY + adapter.stageHeight()
                            )
                            layouts[index] = TimelineItemLayout(STAGE, rect, false, true)
                            // Maps the stage label's position to the first event of that stage's
                            // first row.
                            adapter.groupFirstEvents.put(
                                index,
                                eventGroups[0][0]
                            )
                            // The sticky entry gets its own copy of the rectangle, so changing one
                            // layout's bounds leaves the other unchanged.
                            adapter.stickyLayouts[index] =
                                TimelineItemLayout(STAGE, Rect(rect), false, true)
                            index++
                            currentY = rect.bottom
                        }
                        // Events
                        eventGroups.forEach { group ->
                            val y = currentY + adapter.itemSpacing.value
                            // Tracks the tallest event in this row, which sets how far currentY
                            // moves before the next row.
                            var threadMaxHeight = 0
                            group.forEach { event ->
                                val x = adapter.timeToX(event.start)
                                // Two pixels come off the right edge, leaving a visible gap
                                // between events whose times touch.
                                val right = adapter.timeToX(event.end) - 2
                                val view = vh.apply { bind(event, adapter.timezoneProvider) }.itemView
                                // Width is fixed to the event's time span with EXACTLY, while
                                // height is capped at 999 pixels with AT_MOST, so text wraps and
                                // the measured height follows from it.
                                val requestedHeight = MeasureSpec.makeMeasureSpec(
                                    999,
                                    MeasureSpec.AT_MOST
                                )
                                view.measure(
                                    MeasureSpec.makeMeasureSpec(
                                        right - x,
                                        MeasureSpec.EXACTLY
                                    ),
                                    requestedHeight
                                )
                                val rect = Rect(
                                    x,
                                    y,
                                    right,
                                    y + view.measuredHeight
                                )
                                // maxBottom plus headerHeight becomes contentHeight below.
                                maxBottom = maxBottom.coerceAtLeast(rect.bottom)
                                layouts[index] = TimelineItemLayout(EVENT, rect, true, true)
                                adapter.eventsByKey.put(index, event)
                                threadMaxHeight = threadMaxHeight.coerceAtLeast(view.measuredHeight)
                                index++
                            }
                            currentY += adapter.itemSpacing.value + threadMaxHeight
                        }
                    }
                    adapter.apply {
                        contentHeight = maxBottom + adapter.headerHeight.value
                    }

                    adapter.endX = adapter.timeToX(adapter.endTime)

                    // Fond
                    val backgroundRect = Rect(
                        0,
                        0,
                        adapter.contentWidth.value,
                        adapter.panelHeight()
                    )
                    // The hour background spans the full content width at the top, with the same
                    // panel height that pushed the first stage label down.
                    layouts[index++] = TimelineItemLayout(
                        HOUR_BACKGROUND,
                        backgroundRect,
                        false,
                        false
                    )

                    // A second holder is used only to measure hour labels, bound once and
                    // relabelled on each loop pass.
                    val lvh = LabelViewHolder(
                        LabelBinding.inflate(
                            adapter.inflater.value,
                            null
                        )
                    )
                    lvh.bind()
                    // Heures
                    run {
                        // The first mark is the next full hour after startTime: 13:50 gives 14:00.
                        // An exact 13:00 start also gives 14:00, since the hour is added before
                        // the minutes are cleared.
                        var time = adapter.startTime.plusHours(1).withMinute(0).withSecond(0)
                        val hourWidth = adapter.hourLabelWidth.value
                        while (time.isBefore(adapter.endTime)) {
                            val x = adapter.timeToX(time)
                            val rect = Rect(
                                x, 0,
                                x + hourWidth, adapter.separatorHeight()
                            )
                            layouts[index++] = TimelineItemLayout(HOUR_SEPARATOR, rect, true, false)
                            val subtitle = formatLocalizedTime(
                                time,
                                null,
                                FormatStyle.SHORT,
                                adapter.timezoneProvider.getZoneId()
                            )
                            lvh.binding.label.text = subtitle
                            val requestedWidth = MeasureSpec.makeMeasureSpec(
                                999,
                                MeasureSpec.AT_MOST
                            )
                            lvh.itemView.measure(
                                requestedWidth,
                                MeasureSpec.makeMeasureSpec(adapter.panelHeight(), MeasureSpec.EXACTLY)
                            )
                            val labelWidth = lvh.itemView.measuredWidth
                            val t = x - labelWidth / 2
                            // Centres the label on the separator's midpoint and keeps it at least
                            // 8 dp from the left edge. Example: x 300, label width 60 and
                            // hourWidth 2 give t 270 and left 271.
                            val left = (hourWidth / 2 + t).coerceAtLeast(8.dpToPx())
                            val rect1 =
                                Rect(
                                    left,
                                    0,
                                    labelWidth + left,
                                    adapter.panelHeight()
                                )
                            layouts[index] = TimelineItemLayout(HOUR, rect1, true, false)
                            // The subtitle shares its key with the HOUR layout, so a position's
                            // label text is found by the same index.
                            subs[index++] = subtitle
                            time = time.plusHours(1)
                        }
                    }

                    // The four trailing slots start with empty rectangles. Each gets its own Rect
                    // copy so they can be resized independently, and their positions are stored
                    // below for updateBackgroundAndCursor.
                    val emptyRect = Rect(0, 0, 0, 0)
                    layouts[index] =
                        TimelineItemLayout(BACKGROUND_PANEL, Rect(emptyRect), true, false)
                    layouts[index + 1] =
                        TimelineItemLayout(
                            BACKGROUND_PANEL,
                            Rect(emptyRect),
                            true,
                            false
                        )

                    layouts[index + 2] =
                        TimelineItemLayout(
                            TIMELINE_CURSOR,
                            Rect(emptyRect),
                            true,
                            false
                        )

                    layouts[index + 3] =
                        TimelineItemLayout(
                            HOURLINE_CURSOR,
                            Rect(emptyRect),
                            true,
                            false
                        )

                    // index is not advanced past these slots, so they stay the last keys. The
                    // launched job is kept in updateJob so the cancel at the next rebuild stops it
                    // before the layouts are cleared.
                    adapter.apply {
                        this.backgroundPanelIndex = index
                        this.backgroundPanelCopyIndex = index + 1
                        this.timelineCursorIndex = index + 2
                        this.hourLineCursorIndex = index + 3
                        updateJob =
                            adapter.lifecycleScope.launch {
                                updateBackgroundAndCursor(this)
                            }
                    }
                } else {
                    // With no groups no layouts exist and no new update job starts, so only a
                    // layout pass is requested.
                    adapter.recyclerView?.requestLayout()
                }
                adapter.recyclerView?.addOnLayoutChangeListener(
                    TimelineScrollOnLayout(
                        adapter
                    )
                )

            }
            // Stored in both branches, so the next emission's same-snapshot check compares against
            // these events.
            adapter.items = events
        } else {
            binding.scheduleTimeline.isInvisible = true
        }
    }
}
