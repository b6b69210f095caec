package session;

import app.events.performers.PerformerEntity;

import java.util.List;

/** Writes rows of the event database. */
public interface SessionDao {
    void insert(List<PerformerEntity> performers);
}
