package activity;

import activitydata.ActivityDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import repository.ScheduleRepository;

/** The schedule repository over the activities' data source, working on the given dispatcher. */
public final class ActivityStore implements ScheduleRepository {
    public final ActivityDataSource dataSource;
    public final CoroutineDispatcher dispatcher;

    public ActivityStore(ActivityDataSource dataSource, CoroutineDispatcher dispatcher) {
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}
