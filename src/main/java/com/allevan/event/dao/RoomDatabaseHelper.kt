package com.allevan.event.dao

import android.content.Context
import androidx.room.Room
import app.performance.AppContextProvider
import database.DatabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.info as logInfo

internal class RoomDatabaseHelper(
    private val context: Context,
    scope: CoroutineScope,
) : DatabaseHelper {

    /**
     * Stays null until the first database is built, so consumers must wait for a non-null value.
     */
    private val databaseState: MutableStateFlow<EventDatabase?> = MutableStateFlow(null)

    init {
        // Rebuild the database whenever a source file is shared
        scope.launch {
            // collectLatest cancels a build still in progress when a newer file arrives, so only
            // the latest file's database is published.
            EventDatabase.sharedDatabaseState.collectLatest { file ->
                // Create a new database from the shared file
                AppContextProvider.instance().logger().logInfo(
                    "Creating Event database from file $file",
                )
                val builder = Room.databaseBuilder(
                    context,
                    EventDatabase::class.java,
                    "event-database",
                )
                if (file != null) {
                    // Create from the file that EventDatabase has set on it, replacing any existing database
                    context.deleteDatabase("event-database")
                    builder.createFromFile(file)
                }
                val previousDatabase = databaseState.value
                databaseState.value = builder.build()
                previousDatabase?.close()
            }
        }
    }

    override fun getDatabase() = databaseState.asStateFlow()
}
