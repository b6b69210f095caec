package com.allevan.event.data

import com.allevan.event.timeSlot.TimeSlot

/** A schedule item at one of its time slots. */
data class TimedScheduleItem(@JvmField val title: String?, @JvmField val timeSlot: TimeSlot)
