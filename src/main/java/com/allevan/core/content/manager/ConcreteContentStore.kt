/*
 * Takes the contents and the current one from the history, and mirrors the current project into a
 * StateFlow. That flow starts at the history's project and changes only when currentContent is
 * set. initialContent rebuilds the shipped package on each read and returns the history's equal
 * entry when there is one, so the recorded state is kept.
 */
package com.allevan.core.content.manager

import com.allevan.core.content.initialcontent.RunConfiguration
import contenthistory.ContentHistory
import contentmanager.ContentStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import storage.StorageManager

/** Keeps the contents in the history (history.json); the initial content is the shipped package. */
internal class ConcreteContentStore(
    private val history: ContentHistory,
    private val runContent: RunConfiguration.Content,
    private val storage: StorageManager,
) : ContentStore {
    private val projectState = MutableStateFlow(history.currentProject)

    override val contentFlow: Flow<Content?> get() = history.currentStateFlow()
    override val initialContent: Content
        get() = runContent.toContent(storage.content()).let { initial -> history.contents.find { it == initial } ?: initial }
    override val project: String? get() = history.currentProject
    override val projectFlow: StateFlow<String?> get() = projectState
    override var currentContent: Content?
        get() = history.currentState
        set(value) {
            // Setting null clears the project flow as well.
            history.updateCurrentProject(value)
            projectState.value = value?.project
        }
    override val contents: Set<Content> get() = history.contents

    /**
     * The entry is removed only when the history's set is mutable; the files are deleted either
     * way.
     */
    override fun evict(content: Content) {
        storage.directoryOf(content).deleteRecursively()
        (history.contents as? MutableSet<Content>)?.remove(content)
        history.persist()
    }

    override fun release() = history.persist()

    /**
     * A null content only persists the history, while a non-null one goes through addContent.
     */
    override fun update(content: Content?) {
        if (content != null) history.addContent(content) else history.persist()
    }
}
