package com.allevan.event.scheduleItem.viewmodel

import java.time.ZonedDateTime

/** A row of the schedule's item list, as its diff callback and click handler read it. */
sealed class ScheduleItemViewModel {
    /** A header, such as a time of day, over the items that follow it. */
    data class HeaderItem(@JvmField val label: String) : ScheduleItemViewModel()

    /** A schedule item. */
    data class SessionItem(@JvmField val sessionId: Long) : ScheduleItemViewModel()

    /** One time slot of an item, with what it shows. */
    data class SlotItem(@JvmField val slotId: Long, @JvmField val detail: Any?) : ScheduleItemViewModel()

    /** The "next" row, which moves the day picker on to [date]. */
    data class NextDateItem(@JvmField val date: ZonedDateTime) : ScheduleItemViewModel()
}
