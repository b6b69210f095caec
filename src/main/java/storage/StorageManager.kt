package storage

import android.content.res.AssetManager
import java.io.File

/** The app's files under one root directory (the app's files dir); contents live in "content". */
open class StorageManager(private val root: File) {

    /** The directory of the contents, made when missing. */
    fun content(): File = File(root, "content").apply { mkdirs() }

    /** A file under the root, by its relative path. */
    fun fileFor(path: String): File = File(root, path)

    /** A directory under the root, by its name, made when missing. */
    fun getDirectory(name: String): File = File(root, name).apply { mkdirs() }

    /** The directory of a project's files, made when missing. */
    fun directoryFor(project: String?): File = File(root, "projects/${project ?: "default"}").apply { mkdirs() }

    /** Copies the bundled assets under [path] (the shipped content) to the same path here, where missing. */
    fun install(assets: AssetManager, path: String) {
        val children = assets.list(path).orEmpty()
        if (children.isEmpty()) {
            val target = fileFor(path)
            if (!target.exists()) {
                target.parentFile?.mkdirs()
                assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        } else {
            children.forEach { install(assets, "$path/$it") }
        }
    }
}
