package analytics

import app.tracking.TrackableEvent

/** Where the screens and widgets hand their analytics events: the container binds the group of providers. */
interface AnalyticsTracker {
    fun track(event: TrackableEvent)
}
