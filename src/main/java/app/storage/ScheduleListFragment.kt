package app.storage

/** The form a stored user value (such as the e-mail) belongs to: user settings keep one value per form id. */
class ScheduleListFragment(@JvmField val id: String)
