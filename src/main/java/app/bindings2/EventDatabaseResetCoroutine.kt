package app.bindings2

import app.performance.AppContextProvider
import com.allevan.event.dao.EventDatabase
import flowutil.awaitValue
import logging.Logger
import java.io.File

internal suspend fun RoomEventDataProcessor.EventDatabaseResetCoroutine(
    filesDir: File
) {
    // Taken before the shared state is set to null, so this reference is still held to close
    // below.
    val database = dbProvider.get().awaitValue()
    // Detach the shared database before closing and deleting it, then point it at the new file.
    EventDatabase.sharedDatabaseState.value = null

    database.close()
    context.deleteDatabase("event-database")

    EventDatabase.sharedDatabaseState.value = File(filesDir, "event-database")

    AppContextProvider.scope().logger().log(2, "New database successfully applied.", null)
}
