package attendee

/** The registered attendee's data service. */
interface AttendeeService
