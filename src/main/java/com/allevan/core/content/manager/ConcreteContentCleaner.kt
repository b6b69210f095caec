/*
 * Walks the content directory two levels deep and deletes each second-level directory whose
 * "project/child" key is not in the kept set. Plain files stay, and a missing directory (listFiles
 * gives null) deletes nothing.
 */
package com.allevan.core.content.manager

import contentmanager.ContentCleaner
import storage.StorageManager

/** Deletes the unpacked directories (project/version-schema) whose keys are not kept. */
internal class ConcreteContentCleaner(private val storage: StorageManager) : ContentCleaner {
    override fun clean(keys: Set<String>) {
        storage.content().listFiles()?.filter { it.isDirectory }?.forEach { project ->
            project.listFiles()?.filter { it.isDirectory && "${project.name}/${it.name}" !in keys }?.forEach { it.deleteRecursively() }
        }
    }
}
