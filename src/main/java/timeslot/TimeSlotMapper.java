/*
 * Turns a stored TimeSlotEntity into a TimeSlot, parsing its day, start and end strings with one
 * shared formatter.
 */
package timeslot;

import dates.DateParser;

import app.events.timeslots.TimeSlotEntity;

import com.allevan.event.timeSlot.TimeSlot;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class TimeSlotMapper {
    public static final DateTimeFormatter DATE_TIME_FORMAT;

    static {
        // The pattern requires seconds and an offset such as "+02:00" or "Z" through XXX; strings
        // without an offset do not match.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        DATE_TIME_FORMAT = ofPattern;
    }

    public static final TimeSlot toTimeSlot(TimeSlotEntity record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        String str = record.dayOfEvent;
        Intrinsics.checkNotNullParameter(str, "dayOfEvent");
        DateTimeFormatter dateTimeFormatter = DATE_TIME_FORMAT;
        // ZonedDateTime.parse throws DateTimeParseException when dayOfEvent doesn't fit the
        // pattern, so a malformed record fails the whole mapping.
        ZonedDateTime parse = ZonedDateTime.parse(str, dateTimeFormatter);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return new TimeSlot(record.id, record.eventId, parse, DateParser.parse(record.start, dateTimeFormatter), DateParser.parse(record.end, dateTimeFormatter));
    }
}
