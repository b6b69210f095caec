package activitydata;

/** The activities of the event, as the event module binds them and the automations and search resolve them. */
public interface ActivityRepository {
}
