package com.allevan.event.data

import com.allevan.event.timeSlot.TimeSlot
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/** A schedule item at one of its time slots, and the name of its stage, if any; [timing] gives the slot's day and start. */
@Serializable
data class TimedScheduleItem(@JvmField val title: String?, @JvmField val timeSlot: TimeSlot, @JvmField val stage: String? = null) {
    /** When an item takes place: its day and its start. */
    data class Timing(@JvmField val day: ZonedDateTime, @JvmField val startTime: ZonedDateTime?)

    @JvmField
    @kotlinx.serialization.Transient
    val timing = Timing(timeSlot.dayOfEvent, timeSlot.start)
}
