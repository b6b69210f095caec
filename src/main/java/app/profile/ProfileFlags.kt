package app.profile

import analytics.track
import androidx.compose.ui.unit.offset
import scope.BindingScope

/** Sends the app's analytics events through the container's tracking; constrainWidth is Compose's Constraints.offset on packed constraints. */
object ProfileFlags {
    @JvmStatic
    fun send(scope: BindingScope, event: Any) = scope.track(event)

    @JvmStatic
    fun constrainWidth(constraints: Long, horizontal: Int, vertical: Int): Long =
        app.unit.Constraints.of(app.unit.Constraints(constraints).real.offset(horizontal, vertical)).value
}
