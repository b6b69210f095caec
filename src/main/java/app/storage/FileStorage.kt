package app.storage

import android.content.Context
import java.io.File

/** A store that keeps its data in a file of its own directory of the app's files. */
interface FileStorage {
    val directoryName: String

    /** Writes the store's data to [file]. */
    suspend fun persist(file: File)

    object Defaults {
        /** The store's file: data.json in filesDir/directoryName. */
        @JvmStatic
        fun resolveFile(storage: FileStorage, context: Context): File =
            File(File(context.filesDir, storage.directoryName).apply { mkdirs() }, "data.json")
    }
}
