package datetime

import java.time.ZoneId
import java.time.ZonedDateTime

/** The ISO date-time in this text, in [zone] when one is given, else in the offset the text gives. */
fun String.toZonedDateTime(zone: ZoneId?): ZonedDateTime =
    ZonedDateTime.parse(this).let { if (zone == null) it else it.withZoneSameInstant(zone) }

/** [date] as a date in [style] (in [locale], else the default one), in [zone]. */
fun formatDate(date: ZonedDateTime, style: java.time.format.FormatStyle, locale: java.util.Locale?, zone: ZoneId): String =
    java.time.format.DateTimeFormatter.ofLocalizedDate(style).withLocale(locale ?: java.util.Locale.getDefault()).format(date.withZoneSameInstant(zone))
