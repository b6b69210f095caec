package upnext

import app.providers.AnalyticsProvider
import app.tracking.EventName
import app.tracking.ParameterKey
import app.tracking.TrackableEvent
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A tap on the schedule's "next" (day), tracked as "schedule/next_tap" with the screen and the day moved to, as the day taps are. */
class NextTapEvent(private val screenName: String, private val date: ZonedDateTime) : TrackableEvent {
    override fun track(provider: AnalyticsProvider) {
        provider.send(EventName("schedule/next_tap"), mapOf(
            ParameterKey("screen_name") to screenName,
            ParameterKey("date") to date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
        ))
    }
}
