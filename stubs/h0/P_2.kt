// Stand-in name for Compose's LinearGradient (a final class with an internal constructor), as the
// renamed code builds it from its colours (h0.E_2), their stops, its start and end (packed
// offsets) and its tile mode: holds the real gradient brush, which the renamed background hands on.
package h0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

class P_2(colors: List<E_2>, stops: List<Float>, start: Long, end: Long, tileMode: Int) {
    @JvmField
    val real: Brush = Brush.linearGradient(
        colorStops = stops.zip(colors) { stop, color -> stop to Color(color.a.toULong()) }.toTypedArray(),
        start = offset(start),
        end = offset(end),
        tileMode = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode],
    )

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
