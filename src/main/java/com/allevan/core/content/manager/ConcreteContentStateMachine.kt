package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.recipe.CoreConfiguration
import contenthistory.ContentHistory
import contentmanager.ContentStateMachine
import coreconfig.CoreConfigurationHolder
import java.io.File
import java.util.zip.ZipFile
import kotlinx.serialization.json.Json
import storage.StorageManager

/**
 * Moves a content through its states, recorded in the history: opening unpacks its archive (a zip
 * file, or a directory as shipped) into its directory and reads its config.json; applying reads its
 * core configuration (core.json, optional) with the content configuration into the holder, and the
 * widget collections (widgets.json, optional) into theirs.
 */
internal class ConcreteContentStateMachine(
    private val storage: StorageManager,
    private val history: ContentHistory,
    private val configState: CoreConfigurationHolder,
    private val json: Json,
) : ContentStateMachine {

    override fun start(content: Content) {
        val directory = storage.directoryOf(content)
        if (content.currentState is State.Opened && File(directory, "config.json").exists()) return
        content.transitionTo(State.Opening())
        try {
            directory.deleteRecursively()
            unpack(content.archive.file, directory)
            val configuration = ContentConfiguration.load(directory)
            content.transitionTo(State.Opened(configuration.recipes.filter { it.enabled }.map { it.key }.toSet()))
        } catch (e: Exception) {
            directory.deleteRecursively()
            content.transitionTo(State.OpeningFailed(e.message))
            throw ContentException.OpeningFailedException(e, content)
        }
    }

    override suspend fun process(content: Content, recipes: List<ContentRecipe>): Content {
        content.transitionTo(State.Processing())
        content.transitionTo(State.Processed(recipes.map { it.key }.toSet()))
        history.addContent(content)
        return content
    }

    override suspend fun applyContent(content: Content, recipes: List<ContentRecipe>): Content {
        content.transitionTo(State.Applying())
        try {
            val directory = storage.directoryOf(content)
            val core = File(directory, "core.json").takeIf { it.exists() }
                ?.let { json.decodeFromString(CoreConfiguration.serializer(), it.readText()) } ?: CoreConfiguration()
            configState.configuration.value = core.copy(contentConfig = ContentConfiguration.load(directory))
            // The widget collections (widgets.json, optional) go into the holder of their recipe.
            File(directory, "widgets.json").takeIf { it.exists() }?.let { file ->
                di.get<recipe.RecipeProvider>("recipe").holder.configuration.value =
                    json.decodeFromString(com.allevan.lorroren.widgets.WidgetCollectionConfiguration.serializer(), file.readText())
            }
        } catch (e: Exception) {
            content.transitionTo(State.ApplyingFailed(e.message))
            history.persist()
            throw e
        }
        content.transitionTo(State.Applied())
        history.persist()
        return content
    }

    override fun discard(content: Content) {
        content.transitionTo(State.Cleaned())
        storage.directoryOf(content).deleteRecursively()
        history.persist()
    }

    private fun unpack(archive: File, directory: File) {
        if (archive.isDirectory) {
            archive.copyRecursively(directory)
            return
        }
        ZipFile(archive).use { zip ->
            for (entry in zip.entries()) {
                val target = File(directory, entry.name).canonicalFile
                if (entry.isDirectory) target.mkdirs()
                else {
                    target.parentFile.mkdirs()
                    zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }
}
