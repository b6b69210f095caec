package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable

/** Which items the schedule shows: all of them, or only those kept in My Schedule. */
@Serializable
enum class SelectedSchedule { FullSchedule, MySchedule }

/** How the schedule shows its items; the ordinal is what the page view tracks (0 list, 1 timeline). */
@Serializable
enum class SelectedView { List, Timeline }

/** The list of the selected day: its items, soonest first, and the ids kept in My Schedule. */
data class ListState(val items: List<TimedScheduleItem>, val myScheduleIds: Set<Long>)

/** The selected day's items on the timeline. */
data class TimelineState(val events: List<TimelineAdapter.TimelineEvent>)

/** The schedule's list, each time the state gives another. */
internal class ItemsStateFlow(state: Flow<ScheduleState>) : Flow<ListState?> by state.map({ it.list }).distinctUntilChanged()

/** The schedule's timeline, each time the state gives another. */
internal class SectionsStateFlow(state: Flow<ScheduleState>) : Flow<TimelineState?> by state.map({ it.timeline }).distinctUntilChanged()

/** The view the schedule shows its items in. */
internal class SelectedStateFlow(state: Flow<ScheduleState>) : Flow<SelectedView> by state.map({ it.selectedView }).distinctUntilChanged()

/** The schedule shown: the full one or My Schedule. */
internal class ScheduleSelectionFlow(state: Flow<ScheduleState>, kind: Int) : Flow<SelectedSchedule> by state.map({ it.selectedSchedule })
