package events

import analytics.AnalyticsKey
import app.providers.AnalyticsProvider
import app.tracking.EventName
import app.tracking.ParameterKey
import app.tracking.TrackableEvent

/** An analytics event of the widgets: its name and its parameters, sent as they are. */
data class AnalyticsEvent(val key: AnalyticsKey, val payload: Map<*, *>) : TrackableEvent {
    override fun track(provider: AnalyticsProvider) =
        provider.logEvent(EventName(key.name), payload.entries.associate { ParameterKey(it.key.toString()) to it.value.toString() })

    companion object {
        /** The data class's copy as the renamed code calls it: mask bit 1 keeps the key, bit 2 the payload. */
        @JvmStatic
        fun copyWith(event: AnalyticsEvent, key: AnalyticsKey?, mask: Int): AnalyticsEvent =
            event.copy(key = if (mask and 1 != 0) event.key else key!!)
    }
}
