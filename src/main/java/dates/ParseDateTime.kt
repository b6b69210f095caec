package dates

import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/** Parses an ISO-8601 date-time with its offset or zone; gives [default] when the text is missing or not a date-time. */
fun parseDateTime(text: String?, default: ZonedDateTime?): ZonedDateTime? {
    if (text == null) return default
    return try {
        ZonedDateTime.parse(text)
    } catch (e: DateTimeParseException) {
        default
    }
}
