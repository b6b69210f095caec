/*
 * Checks the stage DAO against the event database shipped in the app's assets. It copies that file
 * into the cache directory, publishes it as the shared database and waits for the first open
 * database. It then reads a known row, inserts one and reads it back, and looks up a missing id.
 */
package app.stage

import com.allevan.event.dao.EventDatabase
import database.DatabaseHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stages of the shipped event database, read and written through StageDaoImpl. */
@RunWith(RobolectricTestRunner::class)
class StagesTest {
    @Test
    fun stagesOfTheEventDatabase() {
        val context = RuntimeEnvironment.getApplication()
        val shipped = File(context.cacheDir, "event.db")
        // The asset is copied out to a real file because the database state takes a File.
        context.assets.open("content/app/event/event.db").use { input -> shipped.outputStream().use { input.copyTo(it) } }
        EventDatabase.sharedDatabaseState.value = shipped
        val stages = runBlocking { di.get<DatabaseHelper>().getDatabase().filterNotNull().first() }.stageDao()
        // Room keeps its queries off the main thread
        runBlocking(Dispatchers.IO) { check(stages) }
    }

    private fun check(stages: StageDao) {
        assertEquals(StageEntity(1, 1, "Main stage", "By the lake", null, emptyList(), listOf("rock", "pop")), stages.findById(1))
        val tent = StageEntity(7, null, "Tent", null, "kiba://Stage?id=7", listOf("tent.png"), listOf("acoustic", "small"))
        stages.insert(arrayListOf(tent))
        assertEquals(tent, stages.findById(7))
        // A missing id gives null rather than an exception.
        assertNull(stages.findById(99))
    }
}
