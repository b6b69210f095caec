package app.bindings2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.events.performers.PerformerEntity
import app.events.schedule.ScheduleItemEntity
import app.events.storage.StorageOps
import app.events.timeslots.TimeSlotEntity
import com.allevan.event.dao.EventDatabase
import database.DatabaseHelper
import java.io.File
import java.util.function.Supplier
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Builds the event database from an event file: a JSON file's "performers", "scheduleItems" and
 * "timeSlots" are written into a new database file, a database file is copied; then the new file
 * replaces the database in use (EventDatabaseResetCoroutine). Each update gets a directory of its
 * own under "event-updates", so that the shared file state changes with each update; the older
 * ones are deleted.
 */
class RoomEventDataProcessor(
    internal val context: Context,
    databaseHelper: DatabaseHelper,
) : EventDataProcessor {
    internal val dbProvider = Supplier(databaseHelper::getDatabase)

    /** The database being filled from a JSON file. */
    @JvmField
    var updateDatabase: EventDatabase? = null

    override fun load(file: File, loadCallback: StorageOps.LoadCallback): Any? =
        suspend { loadFile(file) }.startCoroutineUninterceptedOrReturn(loadCallback)

    /** Copies the database [file] in as a new update under the directory [file2]. */
    override fun copy(file: File, file2: File, copyCallback: StorageOps.CopyCallback): Any? =
        suspend {
            val target = newUpdate(file2)
            withContext(Dispatchers.IO) { file.copyTo(target, overwrite = true) }
            swapIn(target)
        }.startCoroutineUninterceptedOrReturn(copyCallback)

    private fun newUpdate(base: File): File {
        val directory = File(File(base, "event-updates"), System.nanoTime().toString())
        directory.mkdirs()
        return File(directory, "event-database")
    }

    private suspend fun swapIn(target: File) {
        val directory = target.parentFile!!
        EventDatabaseResetCoroutine(directory)
        directory.parentFile?.listFiles()?.filter { it != directory }?.forEach { it.deleteRecursively() }
    }

    private suspend fun loadFile(file: File) {
        val event = withContext(Dispatchers.IO) { Json.parseToJsonElement(file.readText()).jsonObject }
        val target = newUpdate(context.filesDir)
        val database = Room.databaseBuilder(context, EventDatabase::class.java, target.path)
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE).build()
        updateDatabase = database
        try {
            parsePerformers(rows(event, "performers").map { PerformerEntity(it.text("id")!!, it.text("name"), it["tags"]?.jsonArray?.joinToString(",") { tag -> tag.jsonPrimitive.content }) })
            parseScheduleItems(rows(event, "scheduleItems").map { ScheduleItemEntity(it.text("id")!!, it.text("title"), it.text("performerId"), it.text("stageId")?.toLongOrNull()) })
            parseTimeSlots(rows(event, "timeSlots").map {
                TimeSlotEntity(it.text("id")!!, it.text("eventId")!!, it.text("dayOfEvent")!!, it.text("start"), it.text("end"))
            })
        } finally {
            database.close()
        }
        swapIn(target)
    }

    private fun rows(event: JsonObject, name: String): List<JsonObject> = event[name]?.jsonArray.orEmpty().map { it.jsonObject }

    private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    @Suppress("UNCHECKED_CAST")
    private suspend fun insert(block: Any) = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any)

    private suspend fun parsePerformers(performers: List<PerformerEntity>) = insert(InsertPerformers(this, performers, null))

    private suspend fun parseScheduleItems(scheduleItems: List<ScheduleItemEntity>) = insert(InsertScheduleItems(this, scheduleItems, null))

    private suspend fun parseTimeSlots(timeSlots: List<TimeSlotEntity>) = insert(InsertTimeSlots(this, timeSlots, null))
}
