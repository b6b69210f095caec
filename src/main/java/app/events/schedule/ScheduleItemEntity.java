package app.events.schedule;

/** A schedule item row of the event database (table ScheduleItemEntity); performerId and stageId (its StageEntity) may be null. */
public final class ScheduleItemEntity {
    public final String id;
    public final String title;
    public final String performerId;
    public final Long stageId;

    public ScheduleItemEntity(String id, String title, String performerId, Long stageId) {
        this.id = id;
        this.title = title;
        this.performerId = performerId;
        this.stageId = stageId;
    }
}
