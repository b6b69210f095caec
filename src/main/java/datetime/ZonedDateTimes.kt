package datetime

import java.time.ZoneId
import java.time.ZonedDateTime

/** The ISO date-time in this text, in [zone] when one is given, else in the offset the text gives. */
fun String.toZonedDateTime(zone: ZoneId?): ZonedDateTime =
    ZonedDateTime.parse(this).let { if (zone == null) it else it.withZoneSameInstant(zone) }
