package analytics

import app.tracking.ParameterKey

/** The names of analytics events, as extensions (such as events.userRegistration). */
object AnalyticsEvent

/** The keys of analytics events' parameters, as extensions. */
object AnalyticsParameter

/** An analytics event that sends itself to a provider. */
typealias AnalyticsTrackable = app.tracking.TrackableEvent

/** The category of the item that an event is about. */
val AnalyticsParameter.itemCategory: ParameterKey get() = ParameterKey("item_category")
