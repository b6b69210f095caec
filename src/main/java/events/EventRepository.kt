package events

/** The event's data, as the reminders' view model resolves it. No file calls a member of it. */
interface EventRepository
