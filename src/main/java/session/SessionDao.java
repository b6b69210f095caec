package session;

import app.events.performers.PerformerEntity;

import java.util.List;

/** Reads and writes the performers of the event database. */
public interface SessionDao {
    List<PerformerEntity> getAll();

    void insert(List<PerformerEntity> performers);
}
