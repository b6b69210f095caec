/*
 * Defines the actions a schedule screen's view model can receive: loading and state events at the
 * top level, and user taps grouped under User. Every subtype extends the sealed class, so a `when`
 * over ScheduleAction can be exhaustive. Most subtypes are @Serializable, and ZonedDateTime fields
 * use ZonedDateTimeSerializer. User is a plain object that only groups names, and its members
 * still extend ScheduleAction directly.
 */
package com.allevan.event.scheduleItem.viewmodel

import schedulelayout.ScheduleListFragment
import com.allevan.event.data.TimedScheduleItem
import datetime.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
sealed class ScheduleAction {

    // Loading
    @Serializable
    data object LoadItems: ScheduleAction()

    @Serializable
    data object LoadDatePicker: ScheduleAction()

    data class ScreenLoaded(val layout: ScheduleListFragment) : ScheduleAction()

    @Serializable
    data class LoadedItemsFromDatabase(val items: List<TimedScheduleItem>) : ScheduleAction()

    @Serializable
    data class LoadContent(val purge: Boolean) : ScheduleAction()

    // My Schedule
    @Serializable
    data class MyScheduleIdsUpdated(val ids: Set<Long>) : ScheduleAction()

    // User actions
    object User {

        @Serializable
        data class ScheduleSelected(val selectedSchedule: SelectedSchedule): ScheduleAction()

        /**
         * startDateTime may be null, and kotlinx.serialization needs the explicit
         * ZonedDateTimeSerializer because it has no built-in serializer for ZonedDateTime.
         */
        @Serializable
        data class TappedAddToMySchedule(
            val scheduleItemId: Long,
            val itemName: String,
            @Serializable(with = ZonedDateTimeSerializer::class)
            val startDateTime: ZonedDateTime?
        ): ScheduleAction()

        @Serializable
        data class TappedDay(@Serializable(with = ZonedDateTimeSerializer::class) val date: ZonedDateTime): ScheduleAction()

        @Serializable
        data class TappedNext(@Serializable(with = ZonedDateTimeSerializer::class) val date: ZonedDateTime) : ScheduleAction()

        /**
         * Has the same fields as TappedAddToMySchedule, including the nullable startDateTime.
         */
        @Serializable
        data class TappedRemoveFromMySchedule(
            val scheduleItemId: Long,
            val itemName: String,
            @Serializable(with = ZonedDateTimeSerializer::class)
            val startDateTime: ZonedDateTime?
        ): ScheduleAction()

        @Serializable
        data class TappedScheduleItem(val scheduleItemId: Long) : ScheduleAction()

        @Serializable
        data object TappedScheduleReminders: ScheduleAction()

        @Serializable
        data object TappedSearch: ScheduleAction()

        @Serializable
        data class ViewSelected(val selectedView: SelectedView) : ScheduleAction()
    }
}
