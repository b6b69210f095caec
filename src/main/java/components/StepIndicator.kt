/*
 * Draws a row of equal-width rounded bars that marks progress through a fixed number of steps, and
 * labels the row "current/total" for accessibility.
 */
@file:JvmName("StepIndicatorKt")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** The kit's step indicator: [count] bars, those up to step [index] in [activeColor], the rest in [inactiveColor]. */
@Composable
fun StepIndicator(count: Int, index: Int, activeColor: Long, inactiveColor: Long, modifier: ui.Modifier) {
    // index is zero-based but the description is one-based, so index 1 of 4 reads "2/4".
    Row(
        ui.unwrap(modifier).semantics { contentDescription = "${index + 1}/$count" },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A bar is active when step <= index, so count 4 with index 1 makes bars 0 and 1 active.
        // An index below 0 leaves every bar inactive, one at or past count makes every bar active,
        // and a count of 0 or less draws no bars.
        repeat(count) { step ->
            Box(
                Modifier.weight(1f).height(4.dp)
                    .background(Color((if (step <= index) activeColor else inactiveColor).toULong()), RoundedCornerShape(2.dp)),
            )
        }
    }
}
