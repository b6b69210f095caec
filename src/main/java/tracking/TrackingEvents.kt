package tracking

import analytics.EventType
import analytics.track
import scope.BindingScope

/** The analytics events that widgets send. */
object TrackingEvents {
    @JvmStatic
    fun widgetTap(companion: EventType.Companion): EventType = EventType("widget_tap")
}

/** An analytics event: its name and its parameters. */
data class TrackingEvent(val type: EventType, val payload: Map<String, String>)

/** Sends analytics events through the container's tracking. */
object ProfileFlags {
    @JvmStatic
    fun track(scope: BindingScope, event: TrackingEvent) = scope.track(event)
}
