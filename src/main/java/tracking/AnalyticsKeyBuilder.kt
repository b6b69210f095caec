package tracking

import analytics.AnalyticsKey

/** The event names that the image widgets send. */
object AnalyticsKeyBuilder {
    /** A widget's tap. */
    @JvmStatic
    fun buildKey(keys: AnalyticsKey.Companion): AnalyticsKey = AnalyticsKey("widget_tap")
}
