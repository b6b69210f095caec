package com.allevan.event.scheduleItem.viewmodel

import datetime.ZonedDateTimeSerializer
import schedule.DisplayMode
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// The date list is not serialized and comes back empty after decoding.
@Serializable
@SerialName("com.allevan.event.scheduleItem.viewmodel.ViewState.DatePickerState")
data class DatePickerState(
    @Transient val dates: List<ZonedDateTime> = emptyList(),
    @Serializable(with = ZonedDateTimeSerializer::class) val selectedDate: ZonedDateTime,
    val displayMode: DisplayMode
)
