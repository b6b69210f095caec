/*
 * Drives EventFileStore through its steps and checks that DatabaseHelper publishes a new
 * EventDatabase after each one. The first database is built from the shipped event.db and the next
 * from a newer event.json, and finally purgeOld deletes event.db but keeps the JSON. The step
 * helper runs a store method with a callback object, lets the single-thread scope drain and waits
 * for a database other than the previous one.
 */
package app.bindings2

import Tc.D_2
import Xc.d_2
import android.os.Looper
import app.events.storage.EventFileStore
import app.performers.PerformerService
import com.allevan.event.performers.Performer
import com.allevan.lorroren.filtering.FilteringPredicate
import app.events.timeslots.TimeSlotEntity
import com.allevan.event.dao.EventDatabase
import database.DatabaseHelper
import java.io.File
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timeslot.TimeSlotMapper

@RunWith(RobolectricTestRunner::class)
class EventDatabaseTest {
    /**
     * Runs before the property initializers below, so the helper does not start from a database
     * left in the shared state.
     */
    init {
        EventDatabase.sharedDatabaseState.value = null
    }

    private val store = di.get<EventFileStore>("recipeOverride")
    private val helper = di.get<DatabaseHelper>()

    /**
     * Runs one of the store's suspending steps, then lets the helper's thread catch up and gives
     * the database that replaced [old].
     */
    private fun step(old: EventDatabase?, call: (d_2<D_2>) -> Any?): EventDatabase = runBlocking {
        withTimeout(10_000) {
            // The lambda returns the store method's own result. The suspended marker makes this
            // wait for resumeWith, where failures are rethrown and successes become Unit; any
            // other value returns at once.
            suspendCoroutineUninterceptedOrReturn<Unit> { c ->
                call(object : d_2<D_2> {
                    override val context: CoroutineContext = c.context
                    override fun resumeWith(result: Result<D_2>) = c.resumeWith(result.exceptionOrNull()?.let { Result.failure(it) } ?: Result.success(Unit))
                })
            }
            // Three hops onto the single-thread scope, each yielding once, let tasks already
            // queued there run before the database is awaited.
            repeat(3) { withContext(di.get<CoroutineScope>("singleThreadScope").coroutineContext) { yield() } }
            // Compares by identity, so only a newly opened database ends the wait; the 10-second
            // timeout fails the test otherwise.
            helper.getDatabase().first { it != null && it !== old }!!
        }
    }

    /**
     * List(c.count) moves to the next row before reading that row's columns as strings, and NULL
     * columns come out as null.
     */
    private fun rows(database: EventDatabase, sql: String): List<List<String?>> =
        database.openHelper.readableDatabase.query(sql).use { c -> List(c.count) { c.moveToNext(); List(c.columnCount) { c.getString(it) } } }

    @Test
    fun shippedFileThenEventFileBecomeTheEventDatabase() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        context.assets.open("content/app/event/event.db").use { input -> File(store.directory, "event.db").outputStream().use { input.copyTo(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        val first = runBlocking { withTimeout(10_000) { helper.getDatabase().first { it != null } } }
        val shipped = step(first) { store.processDirectory(File("unused"), it) }
        assertEquals(listOf(listOf("p1", "The Opening Band", "rock"), listOf("p2", "Night Quartet", "jazz,late")), rows(shipped, "SELECT * FROM PerformerEntity ORDER BY id"))

        val eventFile = File(store.directory, "event.json")
        eventFile.writeText("""{"performers":[{"id":"p9","name":"Choir","tags":["hymns","evening"]}],"scheduleItems":[{"id":"s9","title":"Evening songs","performerId":"p9"}],
            "timeSlots":[{"id":"t9","eventId":"s9","dayOfEvent":"2026-07-12T00:00:00+02:00","start":"2026-07-12T20:00:00+02:00"}]}""")
        // event.json is dated one second after event.db; the next step is expected to build the
        // database from the JSON.
        eventFile.setLastModified(File(store.directory, "event.db").lastModified() + 1000)
        val loaded = step(shipped) { store.processDirectory(File("unused"), it) }
        val performers = di.get<PerformerService>()
        assertEquals(listOf(Performer("p9", "Choir", listOf("hymns", "evening"))), runBlocking { performers.getPerformers().first() })
        val rockOrEvening = FilteringPredicate.Logic(FilteringPredicate.Tag("rock"), FilteringPredicate.Operator.Or, FilteringPredicate.Tag("evening"))
        // The shipped rock performer is gone after the JSON load, so an Or of rock and evening
        // matches only p9.
        assertEquals(listOf("p9"), runBlocking { performers.applyFilter(rockOrEvening) }.map { it.id })
        assertEquals(listOf(listOf("s9", "Evening songs", "p9", null)), rows(loaded, "SELECT * FROM ScheduleItemEntity"))
        // Columns are passed to TimeSlotEntity in table order; the JSON gives no end, so the
        // mapped slot's end is null.
        val slot = rows(loaded, "SELECT * FROM TimeSlotEntity").single().let { TimeSlotMapper.toTimeSlot(TimeSlotEntity(it[0], it[1], it[2], it[3], it[4])) }
        assertEquals(ZonedDateTime.parse("2026-07-12T20:00:00+02:00"), slot.start)
        assertEquals(null, slot.end)

        // resumeWith ignores the result and always resumes with Unit, so a failure in purgeOld
        // does not surface here.
        runBlocking { suspendCoroutineUninterceptedOrReturn<Unit> { c -> store.purgeOld(File("a"), File("b"), object : d_2<D_2> {
            override val context: CoroutineContext = c.context
            override fun resumeWith(result: Result<D_2>) = c.resumeWith(Result.success(Unit))
        }) } }
        assertFalse(File(store.directory, "event.db").exists())
        assertEquals(listOf("event.json"), store.directory.list()!!.toList())
    }
}
