package scheduling

/** The event's schedule, as the event automation resolves it. No file calls a member of it. */
interface ScheduleProvider
