package com.allevan.event.timeSlot

import datetime.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/** When the schedule item [eventId] takes place: its day, and its start and end when known. */
@Serializable
data class TimeSlot(
    val id: String,
    val eventId: String,
    @Serializable(with = ZonedDateTimeSerializer::class) val dayOfEvent: ZonedDateTime,
    @JvmField val start: @Serializable(with = ZonedDateTimeSerializer::class) ZonedDateTime?,
    val end: @Serializable(with = ZonedDateTimeSerializer::class) ZonedDateTime?,
)
