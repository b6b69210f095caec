package pageview

import app.tracking.ParameterKey
import identifiers.PageIdentifier

/** A page shown, as the screens track it. */
typealias PageViewEvent = tracking.PageViewEvent

/** A page view of [pageIdentifier] with the parameters of [itemsMap]. */
fun PageViewEvent(pageIdentifier: PageIdentifier, itemsMap: Map<ParameterKey, String>): PageViewEvent =
    tracking.PageViewEvent(page = pageIdentifier, properties = itemsMap)
