package com.allevan.core.content.initialcontent

import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.manager.Content as VersionedContent
import java.io.File
import kotlinx.serialization.Serializable

/**
 * The app's run configuration, read from `content/runConfig.json`: the project it starts with and
 * the content package that it ships (its initial content).
 */
@Serializable
class RunConfiguration(@JvmField val run: Run, @JvmField val content: Content) {

    /** [projectTag] is the project used while no content has set one. */
    @Serializable
    class Run(@JvmField val projectTag: String, @JvmField val maxConcurrency: Int = 1)

    /** The shipped content package: [archive] is its file, relative to the content directory. */
    @Serializable
    class Content(
        @JvmField val project: String,
        @JvmField val version: Int,
        @JvmField val schema: Int,
        @JvmField val archive: String,
        @JvmField val secret: String = "",
    ) {
        /** The package as the content manager knows it, its archive under [contentDirectory]. */
        fun toContent(contentDirectory: File): VersionedContent =
            VersionedContent(ContentArchive(File(contentDirectory, archive), secret), version, schema, project)
    }

    companion object
}
