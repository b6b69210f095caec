package com.allevan.event.dao

import event.EventDao
import favourite.FavouriteDao
import kotlinx.coroutines.flow.MutableStateFlow
import note.NoteDao
import schedule.ScheduleDao
import session.SessionDao
import track.TrackDao
import java.io.File

/**
 * Room database providing access to the event DAOs.
 */
abstract class EventDatabase : f2.j() {

    /**
     * Each new value makes RoomDatabaseHelper build a fresh database; the initial null builds one
     * with no source file.
     */
    companion object {
        /**
         * File from which the Event database is created. A null value creates
         * the database without a source file.
         */
        val sharedDatabaseState = MutableStateFlow<File?>(null)
    }

    abstract fun eventDao(): EventDao

    abstract fun sessionDao(): SessionDao

    abstract fun trackDao(): TrackDao

    abstract fun favouriteDao(): FavouriteDao

    abstract fun scheduleDao(): ScheduleDao

    abstract fun noteDao(): NoteDao

    abstract fun stageDao(): app.stage.StageDao
}
