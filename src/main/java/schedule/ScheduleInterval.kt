package schedule

/** How a schedule's items are grouped for its day picker: one page a day. */
enum class ScheduleInterval { DAILY }
