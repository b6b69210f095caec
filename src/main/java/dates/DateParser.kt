package dates

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateParser {
    /** Parses [text] with [formatter]; null when there is no text. */
    @JvmStatic
    fun parse(text: String?, formatter: DateTimeFormatter): ZonedDateTime? =
        text?.let { ZonedDateTime.parse(it, formatter) }
}
