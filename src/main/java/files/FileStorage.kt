package files

import Tc.D_2
import Xc.d_2
import android.content.Context
import java.io.File
import java.io.IOException

/**
 * A store of downloaded files in its own directory of the app's files. processDirectory and
 * purgeOld suspend: each takes the caller's continuation and gives its result or
 * COROUTINE_SUSPENDED.
 */
interface FileStorage {
    val storageName: String

    fun processDirectory(file: File, continuation: d_2<in D_2>): Any?

    fun purgeOld(file: File, otherFile: File, continuation: d_2<in D_2>): Any?

    companion object {
        /**
         * The storage's directory, filesDir/storageName. A new one starts with the files that the
         * app ships in assets/storageName.
         */
        fun createDirectory(storage: FileStorage, context: Context): File {
            val directory = File(context.filesDir, storage.storageName)
            if (directory.mkdirs()) {
                val shipped = try {
                    context.assets.list(storage.storageName).orEmpty()
                } catch (e: IOException) {
                    emptyArray()
                }
                for (name in shipped) {
                    context.assets.open(storage.storageName + "/" + name).use { input ->
                        File(directory, name).outputStream().use { input.copyTo(it) }
                    }
                }
            }
            return directory
        }
    }
}
