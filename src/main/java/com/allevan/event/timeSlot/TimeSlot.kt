package com.allevan.event.timeSlot

import java.time.ZonedDateTime

/** When the schedule item [eventId] takes place: its day, and its start and end when known. */
data class TimeSlot(
    val id: String,
    val eventId: String,
    val dayOfEvent: ZonedDateTime,
    @JvmField val start: ZonedDateTime?,
    val end: ZonedDateTime?,
)
