/*
 * Keeps a list of content entries, an optional forced content and the current project name in
 * history.json under the storage content directory, and reads that file only once, at
 * construction. Each mutating call changes the in-memory PersistedData and then rewrites the whole
 * file through persist. updateCurrentProject also pushes the content into a state flow and its
 * project name into a shared flow. That shared flow is seeded in init with the stored project, so
 * collectors can get a value before any update.
 */
package com.allevan.core.content.manager

import app.performance.AppContextProvider
import registration.BindingParams
import contenthistory.ContentHistory
import dependency.DependencyHelper
import logging.error
import condition.ConditionValue as Encodable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import storage.StorageManager
import java.io.File

internal class ConcreteContentHistory(
    private val storage: StorageManager,
) : ContentHistory {

    /**
     * The file is parsed into a JsonElement with the default Json, then decoded with the Json
     * instance taken from the app scope. A decoding failure is logged and rethrown, so
     * construction fails instead of starting with an empty history; malformed text fails in
     * parseToJsonElement, outside the try block, and is not logged here.
     */
    private val data: PersistedData = File(storage.content(), "history.json").let { file ->
        // Read the history file if there is one
        if (file.exists()) {
            // Decode the existing file
            val element = Json.parseToJsonElement(file.readText())
            val json = DependencyHelper.unwrap(
                AppContextProvider.scope().get(Json::class, Unit, BindingParams()),
            ) as Json
            try {
                json.decodeFromJsonElement(PersistedData.serializer(), element)
            } catch (e: SerializationException) {
                AppContextProvider.scope().logger().error(
                    "JsonElement decoding of ${Encodable.Companion.javaClass} went wrong: ${e.message}",
                )
                throw e
            }
        } else {
            // Create a new data
            PersistedData(contents = mutableSetOf())
        }
    }

    /**
     * The current state is not restored from disk: it stays null until updateCurrentProject is
     * called, even when a project name was stored.
     */
    private val contentState = MutableStateFlow<Content?>(null)
    /**
     * With a replay of one, a collector that subscribes late still receives the latest project
     * name.
     */
    private val contentFlow = MutableSharedFlow<String?>(replay = 1)

    init {
        contentFlow.tryEmit(data.currentProject)
    }

    override val currentState: Content? get() = contentState.value
    override fun currentStateFlow(): StateFlow<Content?> = contentState
    override val forcedContent: Content? get() = data.forcedContent
    override val currentProject: String? get() = data.currentProject
    override val currentProjectFlow: Flow<String?> get() = contentFlow

    /**
     * The file is written before the flows change, so if persist throws, observers are not
     * notified even though data.currentProject has already changed.
     */
    override fun updateCurrentProject(content: Content?) {
        data.currentProject = content?.project

        // Persist the data
        persist()

        // Set the current state to the new content
        contentState.value = content

        // Notify the rest of the app
        contentFlow.tryEmit(content?.project)
    }

    override val contents: Set<Content> get() = data.contents

    /**
     * The set compares Content by project, version and schema only, so adding an entry equal to an
     * existing one leaves the set unchanged while the file is still rewritten.
     */
    override fun addContent(content: Content) {
        // Add the content
        data.contents.add(content)

        // Store the data
        persist()
    }

    override fun setForcedContent(content: Content?) {
        // Set the content
        data.forcedContent = content

        // Persist the data
        persist()
    }

    /**
     * createNewFile only creates the file when it is missing, and writeText then replaces its
     * contents. Neither call creates parent directories, so the directory from storage.content()
     * must already exist.
     */
    override fun persist() {
        // Encode and write the current data to disk
        val json = data.toJsonString()
        val file = File(storage.content(), "history.json").apply { createNewFile() }
        file.writeText(json)
    }

    companion object

    /**
     * Default values let a file that lacks forcedContent or currentProject still decode.
     */
    @Serializable
    private class PersistedData(
        val contents: MutableSet<Content>,
        var forcedContent: Content? = null,
        var currentProject: String? = null,
    ) : Encodable<PersistedData> {

        override fun valueSerializer(): KSerializer<PersistedData> = PersistedData.serializer()
    }
}
