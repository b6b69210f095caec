package events

import analytics.AnalyticsKey

/** An analytics event of the ad widgets: its name and its parameters. */
data class AnalyticsEvent(val key: AnalyticsKey, val payload: Map<*, *>)
