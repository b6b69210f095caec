package com.allevan.event.scheduleItem.viewmodel

/** A row of the schedule list. */
sealed class ScheduleListItem {
    /** A schedule item's row. */
    class EventItem(@JvmField val scheduleItemId: Long) : ScheduleListItem()
}
