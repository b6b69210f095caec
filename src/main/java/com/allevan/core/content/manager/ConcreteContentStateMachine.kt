/*
 * start must run before process and applyContent, since both work in the directory that start
 * fills. Each step sets the content's state before working and again after. process and
 * applyContent persist the history on failure and rethrow. start instead wraps the cause in
 * OpeningFailedException and does not persist.
 */
package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipe
import contenthistory.ContentHistory
import contentmanager.ContentStateMachine
import java.io.File
import java.util.zip.ZipFile
import storage.StorageManager

/**
 * Moves a content through its states, recorded in the history: opening unpacks its archive (a zip
 * file, or a directory as shipped) into its directory and reads its config.json; processing and
 * applying run the recipes they are handed over that directory, in their order.
 */
internal class ConcreteContentStateMachine(
    private val storage: StorageManager,
    private val history: ContentHistory,
) : ContentStateMachine {

    override fun start(content: Content) {
        val directory = storage.directoryOf(content)
        // An Opened content whose config.json is still on disk is not unpacked again; if the file
        // is gone, the content is unpacked afresh.
        if (content.currentState is State.Opened && File(directory, "config.json").exists()) return
        content.transitionTo(State.Opening())
        try {
            // Clearing first keeps leftovers from an earlier partial unpack from mixing with the
            // new files.
            directory.deleteRecursively()
            unpack(content.archive.file, directory)
            val configuration = ContentConfiguration.load(directory)
            // Only the keys of enabled recipes go into the Opened state.
            content.transitionTo(State.Opened(configuration.recipes.filter { it.enabled }.map { it.key }.toSet()))
        } catch (e: Exception) {
            // A failed open leaves no directory behind, so the next start begins from an empty
            // directory.
            directory.deleteRecursively()
            content.transitionTo(State.OpeningFailed(e.message))
            throw ContentException.OpeningFailedException(e, content)
        }
    }

    override suspend fun process(content: Content, recipes: List<ContentRecipe>): Content {
        content.transitionTo(State.Processing())
        try {
            val directory = storage.directoryOf(content)
            // Recipes run in list order, and the first one that throws stops the rest; files
            // written by earlier recipes stay in the directory.
            recipes.forEach { it.process(directory) }
        } catch (e: Exception) {
            content.transitionTo(State.ProcessingFailed(e.message))
            history.persist()
            throw e
        }
        content.transitionTo(State.Processed(recipes.map { it.key }.toSet()))
        history.addContent(content)
        return content
    }

    override suspend fun applyContent(content: Content, recipes: List<ContentRecipe>): Content {
        content.transitionTo(State.Applying())
        try {
            val directory = storage.directoryOf(content)
            recipes.forEach { it.apply(directory) }
        } catch (e: Exception) {
            content.transitionTo(State.ApplyingFailed(e.message))
            history.persist()
            throw e
        }
        content.transitionTo(State.Applied())
        history.persist()
        return content
    }

    /**
     * Marking Cleaned first means ConcreteContentResolver.keysOf leaves this content out of the
     * kept keys.
     */
    override fun discard(content: Content) {
        content.transitionTo(State.Cleaned())
        storage.directoryOf(content).deleteRecursively()
        history.persist()
    }

    private fun unpack(archive: File, directory: File) {
        // A directory archive, as shipped, is copied whole.
        if (archive.isDirectory) {
            archive.copyRecursively(directory)
            return
        }
        // Canonical paths resolve ".." segments, so an entry that would land outside the directory
        // raises an error instead of being written.
        val root = directory.canonicalFile
        ZipFile(archive).use { zip ->
            for (entry in zip.entries()) {
                val target = File(directory, entry.name).canonicalFile
                if (!target.startsWith(root)) error("Entry ${entry.name} lies outside the content directory")
                if (entry.isDirectory) target.mkdirs()
                else {
                    // Parent directories are created for file entries whose directory entries are
                    // not listed before them.
                    target.parentFile.mkdirs()
                    zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }
}
