// Stand-in names for Compose's foundation-layout classes, as the renamed code calls them: the
// column's measure policy (ColumnKt gives it), arrangements (top; spaced by a gap), padding (c: horizontal
// and vertical, d: each side), size (c: fillMaxWidth, d: height), each handing on to the real one.
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** A column's measure policy: the real one. */
class ColumnMeasurePolicy(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy)

object Arrangement {
    /** A vertical arrangement: the real one. */
    open class Vertical(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Vertical)

    @JvmField val Top = Vertical(androidx.compose.foundation.layout.Arrangement.Top)

    /** Children spaced by [space] dp, aligned by [alignment] (the start, or the top). */
    class SpacedAligned(space: Float, @JvmField val alignment: Any?) :
        Vertical(androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)) {
        @JvmField val spaced = androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
    }
}

/** The spacing alignment along a row: its start. */
class HorizontalSpacingAlignment

/** The spacing alignment along a column: its top. */
object VerticalSpacingAlignment

/** Content padding: the real one. */
class PaddingValues(@JvmField val real: androidx.compose.foundation.layout.PaddingValues)

object PaddingKt {
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): ui.Modifier =
        ui.of(ui.unwrap(modifier).padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): ui.Modifier =
        ui.of(ui.unwrap(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))
}

object SizeKt {
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier, fraction: Float): ui.Modifier = ui.of(ui.unwrap(modifier).fillMaxWidth(fraction))

    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier, height: Float): ui.Modifier = ui.of(ui.unwrap(modifier).height(height.dp))
}
