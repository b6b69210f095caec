package database

import com.allevan.event.dao.EventDatabase
import kotlinx.coroutines.flow.StateFlow

/** Holds the current event database: null until the first one is built. */
interface DatabaseHelper {
    fun getDatabase(): StateFlow<EventDatabase?>
}
