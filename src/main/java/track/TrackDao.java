package track;

import app.events.schedule.ScheduleItemEntity;

import java.util.List;

/** Writes rows of the event database. */
public interface TrackDao {
    void insert(List<ScheduleItemEntity> scheduleItems);
}
