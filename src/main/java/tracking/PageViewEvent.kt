package tracking

import app.providers.AnalyticsProvider
import app.tracking.EventName
import app.tracking.ParameterKey
import app.tracking.TrackableEvent
import events.EventCategory
import identifiers.PageIdentifier

/** A page shown: "screen_view" with the page's name as screen_name and its kind as screen_class. */
data class PageViewEvent(
    val page: PageIdentifier,
    val category: EventCategory = EventCategory.PAGE,
    val properties: Map<ParameterKey, String> = emptyMap(),
) : TrackableEvent {
    /** A page view as the screens name it: the page and its extra parameters (keyed by name or by app.analytics.AnalyticsKeyCompanion). */
    constructor(pageId: PageIdentifier, extras: Map<out Any?, String>) : this(pageId, EventCategory.PAGE, extras.mapKeys { (key) -> ParameterKey((key as? app.analytics.AnalyticsKeyCompanion)?.value ?: key.toString()) })

    override fun track(provider: AnalyticsProvider) {
        provider.send(
            EventName("screen_view"),
            mapOf(ParameterKey("screen_name") to page.identifier, ParameterKey("screen_class") to page.type) + properties,
        )
    }
}
