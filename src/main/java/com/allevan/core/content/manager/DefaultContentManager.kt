package com.allevan.core.content.manager

import com.allevan.core.content.initialcontent.RunConfiguration
import contentsource.ContentSource
import storage.StorageManager

/**
 * The content manager that app.lorroren.ModuleBindings(2) builds over a content source, the
 * storage and the shipped content section of the run configuration.
 */
class DefaultContentManager(
    @JvmField val source: ContentSource,
    @JvmField val storage: StorageManager,
    @JvmField val content: RunConfiguration.Content,
)
