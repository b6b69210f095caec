// Stand-in names for Compose's graphics (ui-graphics), as the renamed code calls them: a solid
// colour brush and the rectangle shape, each the real one.
package graphics

/** A solid colour brush of a packed colour. */
class SolidColor(color: Long) {
    @JvmField val real = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
}

object RectangleShapeKt {
    @JvmField val RectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** Compose's Color.Unspecified, packed. */
object ColorValues {
    @JvmField val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
