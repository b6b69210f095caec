package activitydata;

/** Where the activity store reads its activities from. */
public interface ActivityDataSource {
}
