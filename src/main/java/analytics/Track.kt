package analytics

import app.tracking.TrackableEvent
import logging.info
import registration.BindingParams
import scope.BindingScope

/** Records an analytics event in the app's log and hands a trackable one to the bound tracker group. */
fun BindingScope.track(event: Any) {
    logger.info("track: $event")
    val tracker = resolve(AnalyticsTracker::class, Unit, BindingParams())
    if (event is TrackableEvent && tracker.found) (tracker.value as AnalyticsTracker).track(event)
}

fun BindingScope.send(event: Any) = track(event)
