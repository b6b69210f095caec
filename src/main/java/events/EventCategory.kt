package events

/** What a tracked view is. */
enum class EventCategory { PAGE }
