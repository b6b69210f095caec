package app.preparers

import android.content.Context
import java.io.File

/** Prepares the assets in a directory of its own, [path] under the app's files. */
interface AssetsPreparer {
    val path: String

    suspend fun prepare(file: File)

    companion object {
        /** The preparer's directory, filesDir/path. */
        fun createSource(preparer: AssetsPreparer, context: Context): File = File(context.filesDir, preparer.path)
    }
}
