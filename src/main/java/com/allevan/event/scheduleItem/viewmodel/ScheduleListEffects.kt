package com.allevan.event.scheduleItem.viewmodel

import app.events.timeslots.TimeSlotEntity
import app.timezone.TimeZoneProvider
import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.reminders.RemindersFeature
import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleDetailFragment
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.navigation.route.Router
import com.allevan.event.dao.EventDatabase
import database.DatabaseHelper
import favorites.FavoriteIdRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import reducer.Effect
import reducer.Reducer
import reducer.ReducerResult
import schedule.DisplayMode
import schedule.ScheduleStore
import timeslot.TimeSlotMapper

/**
 * The schedule's store part that loads and picks what it shows: the event's items from the event
 * database (LoadItems), the days of the date picker, and the selected day's items, soonest first,
 * as a list and on the timeline, all of them or only those kept in My Schedule. A tap on an item's
 * button adds it to My Schedule or removes it; a tap on the item opens its detail.
 */
@OptIn(FlowPreview::class)
internal class ScheduleListEffects(
    private val mySchedule: ScheduleStore<Long>,
    private val database: DatabaseHelper,
    private val timeZoneProvider: TimeZoneProvider,
    private val router: Router,
) : Reducer {
    /** As app.remotestate.ServiceFactory builds it: the schedule is read from the bound event database. */
    constructor(
        locations: app.permissions3.LocationDataSource, mySchedule: ScheduleStore<Long>, config: config.ConfigProvider,
        filteringHandler: com.allevan.lorroren.filtering.FilteringHandler, eventConfiguration: app.events.storage.EventConfigurationHolder,
        timeZoneProvider: TimeZoneProvider, widgets: app.widget.WidgetProvider, layoutData: com.allevan.event.scheduleItem.ScheduleLayoutData,
        router: Router, sections: sections.SectionProvider,
    ) : this(mySchedule, di.get(), timeZoneProvider, router)

    override fun reduce(state: Any?, action: Any?): ReducerResult<*> {
        state as ScheduleState
        return when (action) {
            // A database that another replaces at once isn't read: the empty one that the event data's reset publishes while
            // it deletes the old file would, once opened, take the place of the new file that is to be copied there.
            ScheduleAction.LoadItems -> ReducerResult(state, Effect(database.getDatabase().filterNotNull().debounce(100).mapNotNull { current -> load(current)?.let { ScheduleAction.LoadedItemsFromDatabase(it) } }))
            is ScheduleAction.LoadedItemsFromDatabase -> ReducerResult(shown(state.copy(items = action.items)))
            is ScheduleAction.MyScheduleIdsUpdated -> ReducerResult(shown(state, action.ids))
            is ScheduleAction.User.TappedDay -> ReducerResult(shown(state.on(action.date)))
            is ScheduleAction.User.TappedNext -> ReducerResult(shown(state.on(action.date)))
            is ScheduleAction.User.ScheduleSelected -> ReducerResult(shown(state.copy(selectedSchedule = action.selectedSchedule)))
            is ScheduleAction.User.ViewSelected -> ReducerResult(state.copy(selectedView = action.selectedView))
            is ScheduleAction.User.TappedAddToMySchedule -> ReducerResult(state).also { mySchedule.add(FavoriteIdRef(action.scheduleItemId)) }
            is ScheduleAction.User.TappedRemoveFromMySchedule -> ReducerResult(state).also { mySchedule.remove(FavoriteIdRef(action.scheduleItemId)) }
            is ScheduleAction.User.TappedScheduleItem -> ReducerResult(state).also {
                router.navigate(Route.Push(FeatureInfo(ScheduleDetailFragment.FEATURE_KEY, buildJsonObject { put("scheduleItemId", action.scheduleItemId) })), null)
            }
            ScheduleAction.User.TappedScheduleReminders -> ReducerResult(state).also {
                router.navigate(Route.Push(FeatureInfo(RemindersFeature.FEATURE_KEY, JsonObject(emptyMap()))), null)
            }
            else -> ReducerResult(state)
        }
    }

    private fun ScheduleState.on(date: java.time.ZonedDateTime) =
        copy(header = header.copy(datePicker = header.datePicker?.copy(selectedDate = date)))

    /**
     * Each item of [database] at each of its time slots, soonest first, with the name of its stage
     * (the database's stage of that id); none when the database can't be read any more (it is being
     * replaced: the one that replaces it is read instead).
     */
    private suspend fun load(database: EventDatabase): List<TimedScheduleItem>? = withContext(Dispatchers.IO) {
        runCatching {
            database.openHelper.readableDatabase.query(
                "SELECT t.id, t.eventId, t.dayOfEvent, t.start, t.end, s.title, g.name FROM TimeSlotEntity t LEFT JOIN ScheduleItemEntity s ON s.id = t.eventId LEFT JOIN StageEntity g ON g.id = s.stageId",
            ).use { c ->
                List(c.count) {
                    c.moveToNext()
                    TimedScheduleItem(c.getString(5), TimeSlotMapper.toTimeSlot(TimeSlotEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4))), c.getString(6))
                }
            }.sortedBy { it.timeSlot.start?.toInstant() }
        }.getOrNull()
    }

    /**
     * The event's days on the date picker (one day: the one-day picker), the selected one kept
     * while the event has it (else the first), and that day's items on the list and the timeline.
     */
    private fun shown(state: ScheduleState, kept: Set<Long> = mySchedule.currentValues()): ScheduleState {
        val zone = timeZoneProvider.getZoneId()
        val days = state.items.map { it.timeSlot.dayOfEvent.toLocalDate() }.distinct().sorted()
        val picked = state.header.datePicker?.selectedDate?.toLocalDate()
        val selected = picked?.takeIf { it in days } ?: days.firstOrNull()
        val items = state.items.filter { it.timeSlot.dayOfEvent.toLocalDate() == selected }
            .filter { state.selectedSchedule == SelectedSchedule.FullSchedule || it.timeSlot.eventId.toLongOrNull() in kept }
        val events = items.mapNotNull { item ->
            item.timeSlot.start?.let { TimelineAdapter.TimelineEvent(item.timeSlot.eventId.toLongOrNull() ?: 0, item.title.orEmpty(), it, item.timeSlot.end, item.stage, isInMySchedule = item.timeSlot.eventId.toLongOrNull() in kept) }
        }
        val picker = selected?.let { DatePickerState(days.map { it.atStartOfDay(zone) }, it.atStartOfDay(zone), if (days.size == 1) DisplayMode.OneDay else DisplayMode.Finite) }
        return state.copy(header = state.header.copy(datePicker = picker), list = ListState(items, kept), timeline = TimelineState(events))
    }
}
