/*
 * Card-style date button that inflates its own card layout, colors its two text lines and
 * background from the date picker registries, and acts as a Checkable. A setChecked call pushes
 * the state down to every Checkable descendant. Then, only on change, it stores the state and
 * refreshes drawable state, which reapplies the selected or unselected text styles. setDate fills
 * both lines and the card's content description from a DatePickerViewData.
 */
package com.allevan.event.scheduleItem.ui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import colors.ColorRegistry
import com.google.android.material.card.MaterialCardView
import com.allevan.event.R
import com.allevan.lorroren.color.BaseColors
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem
import databinding.FeatureScheduleItemButtonCardBinding
import app.schedule.datepicker.DatePickerClickAction
import app.schedule.datepicker.DatePickerViewData
import app.performance.AppContextProvider
import extensions.setDelayedClickListener
import graphics.blendColors
import resolver.resolveColor
import app.bindings2.ViewStateAttrs
import textstyling.applyTextStyle
import textstyles.TextStyleRegistry

class DatePickerButton(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), Checkable {
    /**
     * Source of truth for isChecked and for which style set updateTextStyles picks; it is changed
     * only through setChecked.
     */
    private var checked = false

    private val binding: FeatureScheduleItemButtonCardBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.feature_schedule_item_button_card, this, false)
        addView(view)
        // A layout missing either text line fails construction with a NullPointerException naming
        // the missing resource.
        val bottomLine = view.findViewById<CheckedTextView>(R.id.feature_item_button_cardview_bottom_line)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.feature_item_button_cardview_bottom_line)))
        val card = view as MaterialCardView
        val topLine = view.findViewById<CheckedTextView>(R.id.feature_item_button_cardview_top_line)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.feature_item_button_cardview_top_line)))
        // The card is passed as both the root and the card slot of the hand-built binding.
        binding = FeatureScheduleItemButtonCardBinding(card, bottomLine, card, topLine)
        val typedArray = context.theme.obtainStyledAttributes(attrs, ViewStateAttrs.enabledStateAttrs, 0, 0)
        // Index 0 is the only entry read from enabledStateAttrs; when the attribute is absent, the
        // view keeps its current enabled value.
        isEnabled = typedArray.getBoolean(0, super.isEnabled())
        typedArray.recycle()

        val datePickerColors = ColorRegistry.current.datePicker
        val textColors = datePickerColors.buttonText.stateList()
        topLine.setTextColor(textColors)
        bottomLine.setTextColor(textColors)
        // The background blends the date picker background with the resolved button background,
        // with the base fallback button background passed as the default.
        card.setCardBackgroundColor(
            blendColors(
                datePickerColors.backgroundColor(),
                resolveColor(
                    AppContextProvider.container(),
                    datePickerColors.button.colorKeys("background"),
                    BaseColors.fallback().datePicker.buttonBackground
                )
            )
        )
        // The click handler is set on the inflated card rather than on this layout, with 1000
        // passed as the delay.
        card.setDelayedClickListener(1000, DatePickerClickAction(this, 0))
        // Runs here while checked is still false, so the unselected styles are in place before any
        // drawable state is built.
        updateTextStyles()

        isClickable = true
        isFocusable = true
    }

    override fun isChecked(): Boolean = checked

    /**
     * refreshDrawableState lands here, so restyling keeps the fonts in step with checked; one
     * extra slot is reserved so state_checked can be merged.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        updateTextStyles()
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(isChecked: Boolean) {
        // Propagation runs on every call, even when the value is unchanged, so the CheckedTextView
        // lines and any other Checkable descendants match the requested state.
        setCheckedRecursively(this, isChecked)
        if (checked != isChecked) {
            checked = isChecked
            refreshDrawableState()
        }
    }

    fun setDate(dateViewData: DatePickerViewData) {
        binding.topLine.text = dateViewData.topLine
        binding.bottomLine.text = dateViewData.bottomLine
        binding.root.contentDescription = dateViewData.contentDescription
    }

    override fun toggle() {
        isChecked = !checked
    }

    /**
     * Selected uses captionL as the top line default and unselected uses captionS; the bottom line
     * default is titleS in both.
     */
    fun updateTextStyles() {
        val buttonStyles = TextStyleRegistry.current.datePicker.button
        if (checked) {
            binding.topLine.applyTextStyle(buttonStyles.selected.textStyle("topLine", TextStyleSubsystem.Style.captionL))
            binding.bottomLine.applyTextStyle(buttonStyles.selected.textStyle("bottomLine", TextStyleSubsystem.Style.titleS))
        } else {
            binding.topLine.applyTextStyle(buttonStyles.unselected.textStyle("topLine", TextStyleSubsystem.Style.captionS))
            binding.bottomLine.applyTextStyle(buttonStyles.unselected.textStyle("bottomLine", TextStyleSubsystem.Style.titleS))
        }
    }

    companion object {
        @JvmField val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

        /**
         * Depth-first walk: a child that is both Checkable and a ViewGroup, such as a checkable
         * card, is set first and then its own children are visited.
         */
        private fun setCheckedRecursively(view: ViewGroup, isChecked: Boolean) {
            view.children
                .filterIsInstance<Checkable>()
                .forEach { it.setChecked(isChecked) }

            view.children
                .filterIsInstance<ViewGroup>()
                .forEach { setCheckedRecursively(it, isChecked) }
        }
    }
}
