package app.events.performers;

/** A performer row of the event database (table PerformerEntity); tags may be null. */
public final class PerformerEntity {
    public final String id;
    public final String name;
    /** The performer's tags, joined by commas. */
    public final String tags;

    public PerformerEntity(String id, String name, String tags) {
        this.id = id;
        this.name = name;
        this.tags = tags;
    }
}
