/*
 * Bar of five fixed DatePickerButton slots that shows up to five dates and checks the one matching
 * the current selection. onItemsForDateSelected stores the dates and hides every button. It then
 * reveals and fills one button per date in order, gives each a click handler, and finally calls
 * onDateSelected. onDateSelected matches buttons to dates by position, so the stored list and the
 * button order must line up.
 */
package com.allevan.event.scheduleItem.ui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import colors.ColorRegistry
import com.allevan.event.R
import databinding.FeatureScheduleItemButtonsBarBinding
import app.schedule.datepicker.DatePickerActionHandler
import app.schedule.datepicker.DatePickerCallback
import app.schedule.datepicker.DatePickerViewData
import app.schedule.datepicker.DateSelectionListener
import extensions.setDelayedClickListener
import java.time.ZonedDateTime

class FiniteDatePicker(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), DatePickerCallback {

    @JvmField var dateChangeListener: DateSelectionListener? = null
    private val binding: FeatureScheduleItemButtonsBarBinding
    /**
     * Parallel to the button order: index i is the date shown on the i-th DatePickerButton child.
     */
    private var dates: List<DatePickerViewData>

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.feature_schedule_item_buttons_bar, this, false)
        addView(view)
        val layout = view as LinearLayout
        val buttonIds = intArrayOf(R.id.first_button, R.id.second_button, R.id.third_button, R.id.fourth_button, R.id.fifth_button)
        var i = 0
        // Only checks that the five slot ids exist; the binding keeps just the root layout, and
        // buttons are later found by type.
        while (i < 5) {
            val id = buttonIds[i]
            if (view.findViewById<DatePickerButton?>(id) != null) {
                i++
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
            }
        }
        binding = FeatureScheduleItemButtonsBarBinding(layout)
        this.dates = emptyList()
        layout.setBackgroundColor(ColorRegistry.current.datePicker.backgroundColor())
    }

    override fun onDateSelected(selectedDate: ZonedDateTime) {
        binding.root.children
            .filterIsInstance<DatePickerButton>()
            .toList()
            .forEachIndexed { i, button ->
                button.isChecked = dates.getOrNull(i)?.fullDate == selectedDate
            }
    }

    override fun onItemsForDateSelected(
        items: ArrayList<DatePickerViewData>,
        selectedDate: ZonedDateTime
    ) {
        dates = items
        val buttons = binding.root.children
            .filterIsInstance<DatePickerButton>()
            .toList()
        buttons.forEach { it.visibility = GONE }
        // Dates beyond the button count are dropped: seven items on five buttons show only the
        // first five.
        dates.forEachIndexed { index, date ->
            if (index < buttons.size) {
                buttons[index].apply {
                    setDate(date)
                    visibility = VISIBLE
                    // Cleared here and rechecked by the final onDateSelected call, which must run
                    // after dates is assigned.
                    isChecked = false
                    setDelayedClickListener(
                        1000,
                        DatePickerActionHandler(DEFAULT_POSITION, this@FiniteDatePicker, date)
                    )
                }
            }
        }

        onDateSelected(selectedDate)
    }

    fun setDateChangeListener(listener: DateSelectionListener) {
        this.dateChangeListener = listener
    }

    companion object Companion {
        const val DEFAULT_POSITION: Int = 0
    }
}
