package analyticsparams

/** The keys of analytics events' parameters, as extensions. */
object AnalyticsKey

/** The kind of screen a page view is of. */
fun AnalyticsKey.screenClass(): String = "screen_class"
