package com.allevan.event.scheduleItem.ui.datepicker.dynamic

import app.schedule.datepicker.DateSelectionListener
import java.time.ZonedDateTime

/**
 * The schedule's day picker for any number of days, as app.closures.DatePickerSelectAction selects a
 * tapped day on it: it tells its listener of the day selected, as the finite picker does.
 */
class DynamicDatePicker {
    @JvmField var dateChangeListener: DateSelectionListener? = null

    fun select(date: ZonedDateTime) {
        dateChangeListener?.onDateChanged(date)
    }

    companion object {
        /** Compose's stability flags of the class, which its lambdas read. */
        @JvmField val stableFlags = 0
    }
}
