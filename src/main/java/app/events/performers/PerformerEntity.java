package app.events.performers;

/** A performer row of the event database (table PerformerEntity). */
public final class PerformerEntity {
    public final String id;
    public final String name;

    public PerformerEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
