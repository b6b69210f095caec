package analytics

import analyticsproviders.AnalyticsTrackerProvider
import app.tracking.TrackableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sends each event, off the caller's thread, to every analytics provider the container binds. */
class AnalyticsTrackerGroup(
    private val providers: List<AnalyticsTrackerProvider>,
    private val scope: CoroutineScope,
) : AnalyticsTracker {
    override fun track(event: TrackableEvent) {
        scope.launch { providers.forEach { event.track(it) } }
    }
}
