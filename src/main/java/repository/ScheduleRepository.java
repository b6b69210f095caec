package repository;

/** The schedule's repository, as ScheduleItemModule binds it. */
public interface ScheduleRepository {
}
