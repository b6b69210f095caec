// Stand-in names for Compose's rounded corner shapes (foundation's shape package), as the renamed
// code builds them: each holds the real one.
package shape

import androidx.compose.ui.unit.dp

/** A corner size in dp. */
class DpCornerSize(size: Float) {
    @JvmField val real = androidx.compose.foundation.shape.CornerSize(size.dp)
}

/** A shape with rounded corners: the real one. */
class RoundedCornerShape(@JvmField val real: androidx.compose.foundation.shape.RoundedCornerShape) {
    constructor(topStart: DpCornerSize, topEnd: DpCornerSize, bottomEnd: DpCornerSize, bottomStart: DpCornerSize) :
        this(androidx.compose.foundation.shape.RoundedCornerShape(topStart.real, topEnd.real, bottomEnd.real, bottomStart.real))
}

object RoundedCornerShapes {
    @JvmField val CircleShape = RoundedCornerShape(androidx.compose.foundation.shape.CircleShape)

    /** Every corner rounded by [size] dp. */
    @JvmStatic
    fun RoundedCornerShape(size: Int) = RoundedCornerShape(androidx.compose.foundation.shape.RoundedCornerShape(size.dp))
}
