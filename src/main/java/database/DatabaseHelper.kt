package database

import com.allevan.event.dao.EventDatabase
import kotlinx.coroutines.flow.StateFlow

/** Holds the current event database: null until the first one is built. It is the event's schedule that the event automation takes. */
interface DatabaseHelper : scheduling.ScheduleProvider {
    fun getDatabase(): StateFlow<EventDatabase?>
}
