package events

import analytics.AnalyticsKey

/** An analytics event of the widgets: its name and its parameters. */
data class AnalyticsEvent(val key: AnalyticsKey, val payload: Map<*, *>) {
    companion object {
        /** The data class's copy as the renamed code calls it: mask bit 1 keeps the key, bit 2 the payload. */
        @JvmStatic
        fun copyWith(event: AnalyticsEvent, key: AnalyticsKey?, mask: Int): AnalyticsEvent =
            event.copy(key = if (mask and 1 != 0) event.key else key!!)
    }
}
