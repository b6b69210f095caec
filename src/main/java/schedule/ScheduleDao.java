package schedule;

import app.events.timeslots.TimeSlotEntity;

import java.util.List;

/** Writes rows of the event database. */
public interface ScheduleDao {
    void insert(List<TimeSlotEntity> timeSlots);
}
