// Stand-in names for Compose foundation classes, as the renamed code calls them: a border, the
// scroll state (with its saver and its factory of an initial position) and the background
// modifier (b), each handing on to the real one.
package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border of a width and a brush. */
class BorderStroke(width: Float, brush: graphics.SolidColor) {
    @JvmField val real = androidx.compose.foundation.BorderStroke(width.dp, brush.real)
}

/** A scroll state: the real one. */
class ScrollState(@JvmField val real: androidx.compose.foundation.ScrollState) {
    companion object {
        /** The real scroll state's saver, over the renamed state. */
        @JvmField
        val Saver = saver.Saver(androidx.compose.runtime.saveable.Saver<ScrollState, Int>(
            save = { it.real.value },
            restore = { ScrollState(androidx.compose.foundation.ScrollState(it)) },
        ))
    }
}

/** Makes a scroll state at [initial]. */
class ScrollStateFactory(private val initial: Int) : functions.Function0<ScrollState> {
    override fun invoke() = ScrollState(androidx.compose.foundation.ScrollState(initial))
}

object BackgroundKt {
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, color: Long, shape: Shape): ui.Modifier =
        ui.of(ui.unwrap(modifier).background(Color(color.toULong()), shape))
}
