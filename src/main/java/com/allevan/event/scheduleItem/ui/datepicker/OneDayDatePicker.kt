/*
 * Single-label date picker that inflates a text view, colors its background and label from the
 * one-day color keys, and applies the one-day label text style. When items arrive, it shows the
 * first item's full date. The date is formatted in the FULL style, in the zone of a
 * TimeZoneProvider resolved from the app container at construction.
 */
package com.allevan.event.scheduleItem.ui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import registration.BindingParams
import colors.ColorRegistry
import com.allevan.event.R
import com.allevan.lorroren.color.BaseColors
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem
import databinding.FeatureScheduleItemOneDayDatePickerBinding
import app.schedule.datepicker.DatePickerCallback
import app.schedule.datepicker.DatePickerViewData
import app.schedule.datepicker.DateSelectionListener
import datetime.formatDate
import dependency.DependencyHelper
import app.performance.AppContextProvider
import resolver.resolveColor
import textstyling.applyTextStyle
import textstyles.TextStyleRegistry
import app.timezone.TimeZoneProvider
import java.time.ZonedDateTime
import java.time.format.FormatStyle

class OneDayDatePicker(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), DatePickerCallback {

    private val binding: FeatureScheduleItemOneDayDatePickerBinding
    private val dateProvider: TimeZoneProvider

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.feature_schedule_item_one_day_date_picker, this, false)
        addView(view)
        val datePickerText = view.findViewById<TextView>(R.id.date_picker_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.date_picker_text)))
        val layout = view as FrameLayout
        binding = FeatureScheduleItemOneDayDatePickerBinding(layout, datePickerText)
        // The container lookup result is unwrapped and cast; anything that is not a
        // TimeZoneProvider fails construction with a ClassCastException.
        dateProvider = DependencyHelper.unwrap(
            AppContextProvider.container().get(TimeZoneProvider::class, Unit, BindingParams())
        ) as TimeZoneProvider
        val oneDayColors = ColorRegistry.current.oneDay
        // Background and label colors each pass the matching base date picker palette entry as the
        // default.
        layout.setBackgroundColor(
            resolveColor(AppContextProvider.container(), oneDayColors.colorKeys("background"), BaseColors.fallback().datePicker.background)
        )
        datePickerText.setTextColor(
            resolveColor(AppContextProvider.container(), oneDayColors.colorKeys("label"), BaseColors.fallback().datePicker.label)
        )
        datePickerText.applyTextStyle(
            TextStyleRegistry.current.datePicker.oneDay.textStyle("label", TextStyleSubsystem.Style.titleS)
        )
    }

    override fun onDateSelected(selectedDate: ZonedDateTime) {}

    override fun onItemsForDateSelected(
        items: ArrayList<DatePickerViewData>,
        selectedDate: ZonedDateTime
    ) {
        // An empty list leaves the previous label in place; with several items only the first is
        // shown, and selectedDate is not used.
        if (items.isNotEmpty()) {
            binding.datePickerText.text = formatDate(
                items[0].fullDate,
                FormatStyle.FULL,
                null,
                dateProvider.zoneId
            )
        }
    }

    fun setDateChangeListener(listener: DateSelectionListener) {
    }
}
