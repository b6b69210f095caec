package com.allevan.event.scheduleItem.ui.timeline

import android.graphics.Rect
import com.allevan.event.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

/**
 * Places the past and future backgrounds, the cursor glow and the cursor at the current time,
 * then does it again a minute later.
 */
internal fun TimelineAdapter.updateBackgroundAndCursor() {
    // This re-launches itself after a minute and overwrites backgroundAndCursorJob. The chain
    // stops when lifecycleScope or the stored job is cancelled.
    backgroundAndCursorJob = lifecycleScope.launch {
        val currentTime = currentTime()
        // Exactly at startTime or endTime falls through to the split branch.
        if (currentTime.isBefore(startTime)) {
            // Before the start the whole timeline is future: hide past background, glow and cursor
            val emptyRect = Rect(0, 0, 0, 0)
            layouts[pastBackgroundKey].rect.set(emptyRect)
            layouts[cursorGlowKey].rect.set(emptyRect)
            layouts[cursorKey].rect.set(emptyRect)
            layouts[futureBackgroundKey].rect.set(Rect(0, 0, contentWidth, stageHeightOf()))

        } else if (currentTime.isAfter(endTime)) {
            // After the end the whole timeline is past: hide future background, glow and cursor
            val emptyRect = Rect(0, 0, 0, 0)
            layouts[futureBackgroundKey].rect.set(emptyRect)
            layouts[cursorGlowKey].rect.set(emptyRect)
            layouts[cursorKey].rect.set(emptyRect)
            layouts[pastBackgroundKey].rect.set(Rect(0, 0, contentWidth, stageHeightOf()))
        } else {
            // Calculate the x position of the current time in the schedule
            val position =
                xPositionOf(currentTime)

            // Half widths of the cursor glow and the cursor
            val glowSize = glowWidth / 2
            // Integer halves drop odd pixels. For example, a width of 5 gives 2 per side, so 4 px.
            val cursorSize =
                fragment.resources.getDimensionPixelSize(R.dimen.cursorWidth) / 2


            // Split the backgrounds at the current time and center glow and cursor on it
            layouts[pastBackgroundKey].rect.set(Rect(0, 0, position, stageHeightOf()))
            layouts[futureBackgroundKey].rect.set(
                Rect(
                    position,
                    0,
                    contentWidth,
                    stageHeightOf()
                )
            )
            layouts[cursorGlowKey].rect.set(Rect(position - glowSize, 0, position + glowSize, stageHeightOf()))
            // The cursor spans contentLayoutHeight, while the backgrounds and glow span only
            // stageHeightOf.
            layouts[cursorKey].rect.set(
                Rect(
                    position - cursorSize,
                    0,
                    position + cursorSize,
                    contentLayoutHeight()
                )
            )
        }

        // Request layout to update the positions of cursor, past, and future backgrounds
        timelineView?.requestLayout()

        // Refresh once a minute
        delay(1.minutes)
        updateBackgroundAndCursor()
    }
}
