package selection

/** What picks the schedule items a schedule item's detail shows (ServiceBindings(7)); nothing reads a member of it. */
interface ScheduleSelector
