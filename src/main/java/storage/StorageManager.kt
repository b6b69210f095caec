package storage

import java.io.File

/** The app's files under one root directory (the app's files dir); contents live in "content". */
open class StorageManager(private val root: File) {

    /** The directory of the contents, made when missing. */
    fun content(): File = File(root, "content").apply { mkdirs() }

    /** A file under the root, by its relative path. */
    fun fileFor(path: String): File = File(root, path)
}
