package events

import analytics.AnalyticsEvent
import app.tracking.EventName

/** An attendee registered. */
val AnalyticsEvent.userRegistration: EventName get() = EventName("user_registration")
