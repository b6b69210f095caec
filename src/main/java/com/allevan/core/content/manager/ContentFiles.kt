package com.allevan.core.content.manager

import java.io.File
import storage.StorageManager

/** The name of a content's unpacked directory under the content directory: project/version-schema. */
internal val Content.key: String get() = "$project/$version-$schema"

internal fun StorageManager.directoryOf(content: Content): File = File(content(), content.key)
