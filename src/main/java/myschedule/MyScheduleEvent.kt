package myschedule

import app.providers.AnalyticsProvider
import app.tracking.EventName
import app.tracking.ParameterKey
import app.tracking.TrackableEvent
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * An item added to or removed from My Schedule on a schedule screen, tracked under [name] with the
 * screen, the item's id and name, and its start when it has one.
 */
sealed class MyScheduleEvent(private val name: String, val payload: Payload) : TrackableEvent {
    class Payload(val screenName: String, val itemId: Long, val itemName: String, val startTime: ZonedDateTime?)

    override fun track(provider: AnalyticsProvider) {
        provider.send(EventName(name), listOfNotNull(
            ParameterKey("screen_name") to payload.screenName,
            ParameterKey("item_id") to payload.itemId.toString(),
            ParameterKey("item_name") to payload.itemName,
            payload.startTime?.let { ParameterKey("start_time") to it.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) },
        ).toMap())
    }
}

/** "my_schedule/add". */
class AddedToMyScheduleEvent(payload: Payload) : MyScheduleEvent("my_schedule/add", payload)

/** "my_schedule/remove". */
class RemovedFromMyScheduleEvent(payload: Payload) : MyScheduleEvent("my_schedule/remove", payload)
