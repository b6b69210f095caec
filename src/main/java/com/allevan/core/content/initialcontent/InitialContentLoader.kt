package com.allevan.core.content.initialcontent

import contentmanager.ContentManager
import logging.Logger
import logging.info
import storage.StorageManager

/**
 * Brings the shipped content in at the first start of a session: processes it when the store does
 * not know it yet, then applies the content that resolves for the current project (the shipped one
 * when none is newer).
 */
class InitialContentLoader(
    private val contentManager: ContentManager,
    private val content: RunConfiguration.Content,
    private val storageManager: StorageManager,
    private val logger: Logger,
) {
    suspend fun initialize() {
        val initial = content.toContent(storageManager.content())
        if (initial !in contentManager.getContents(initial.project)) {
            contentManager.process(initial, force = false)
        }
        val toApply = contentManager.resolveCurrentContent() ?: contentManager.resolveContent(initial.project) ?: initial
        if (toApply != contentManager.currentContent) {
            contentManager.apply(toApply, force = false)
        }
        logger.info("Initial content ready: $toApply")
    }
}
