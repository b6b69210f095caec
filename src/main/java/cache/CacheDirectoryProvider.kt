package cache

import android.content.Context
import coroutines.Continuation
import java.io.File
import qualifiers.DefaultQualifier

/** A cache that keeps its files in a directory of its own under the app's cache directory. */
interface CacheDirectoryProvider {
    val cacheDirectory: String

    /** Removes the files of [file]; gives its result or COROUTINE_SUSPENDED through [continuation]. */
    fun trimCache(file: File, continuation: Continuation<in DefaultQualifier>): Any?

    companion object {
        /** The provider's directory, cacheDir/cacheDirectory, created when absent. */
        fun resolve(provider: CacheDirectoryProvider, context: Context): File =
            File(context.cacheDir, provider.cacheDirectory).apply { mkdirs() }
    }
}
