package app.events.timeslots;

/**
 * A time slot row of the event database (table TimeSlotEntity): when the schedule item eventId
 * takes place. The date-times are ISO texts with their offset.
 */
public final class TimeSlotEntity {
    public final String id;
    public final String eventId;
    public final String dayOfEvent;
    public final String start;
    public final String end;

    public TimeSlotEntity(String id, String eventId, String dayOfEvent, String start, String end) {
        this.id = id;
        this.eventId = eventId;
        this.dayOfEvent = dayOfEvent;
        this.start = start;
        this.end = end;
    }
}
