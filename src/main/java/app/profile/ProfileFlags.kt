package app.profile

import analytics.track
import scope.BindingScope

/** Sends the app's analytics events through the container's tracking. */
object ProfileFlags {
    @JvmStatic
    fun send(scope: BindingScope, event: Any) = scope.track(event)
}
