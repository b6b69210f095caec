// Stand-in name for Compose's MeasureScope, as the renamed code calls it (toPx = roundToPx of a
// Dp, layout with a placement lambda given the renamed PlacementScope): hands on to the real one.
package app.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Dp

class MeasureScope(val real: androidx.compose.ui.layout.MeasureScope) {
    fun toPx(dp: Float): Int = with(real) { Dp(dp).roundToPx() }

    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>): MeasureResult =
        real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
            placement(Placeable.PlacementScope(this))
        }
}
