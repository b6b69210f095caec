/*
 * Loads the shipped content through InitialContentLoader and checks what the container's
 * ContentManager records: the current content's project, its Applied state, a history file and the
 * core configuration. A second test feeds in a package whose zip doesn't exist. It expects
 * processing to throw while the current content stays as it was.
 */
package com.allevan.core.content.manager

import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.initialcontent.InitialContentLoader
import contentmanager.ContentManager
import coreconfig.CoreConfigurationHolder
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.StorageManager

@RunWith(RobolectricTestRunner::class)
class ContentManagerTest {
    /**
     * A getter, so each use looks the manager up in the container again.
     */
    private val manager get() = di.get<ContentManager>()

    /**
     * runBlocking waits for initialize to finish, so the checks that follow see its result.
     */
    private fun loadShipped() = runBlocking {
        di.get<InitialContentLoader>().initialize()
    }

    @Test
    fun shippedContentIsProcessedAppliedAndRecorded() {
        loadShipped()
        val current = manager.currentContent!!
        assertEquals("kiba", current.project)
        assertEquals("kiba", di.get<project.CurrentProjectTagProvider>().project)
        assertTrue(current.currentState is State.Applied)
        // The history text is also passed as the assertion message, so a failure shows it.
        val history = File(di.get<StorageManager>().content(), "history.json").readText()
        assertTrue(history, history.contains("\"currentProject\":\"kiba\""))
        val configuration = di.get<CoreConfigurationHolder>().configuration.value!!
        assertEquals("UTC", configuration.timeZone)
        assertNotNull(configuration.contentConfig)
    }

    @Test
    fun unreadablePackageIsRefusedAndCurrentContentStays() {
        loadShipped()
        val before = manager.currentContent
        // Points at a missing.zip that is never created.
        val broken = Content(ContentArchive(File(di.get<StorageManager>().content(), "missing.zip"), ""), 2, 1, "kiba")
        try {
            runBlocking { manager.process(broken, false) }
            fail("a package that can't be read is processed")
        } catch (e: ContentException.OpeningFailedException) {
            // The content object itself is left in the OpeningFailed state.
            assertTrue(broken.currentState is State.OpeningFailed)
        }
        // Both resolveCurrentContent and currentContent still give what was current before.
        assertEquals(before, manager.resolveCurrentContent())
        assertEquals(before, manager.currentContent)
    }
}
