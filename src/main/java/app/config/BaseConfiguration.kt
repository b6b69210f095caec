package app.config

import coroutines.Continuation
import java.io.File
import qualifiers.DefaultQualifier

/** A cache configured by [configurationHolder]; its files live in [directoryName]. */
abstract class BaseConfiguration(@JvmField val configurationHolder: DefaultConfiguration) {
    @JvmField
    protected val directoryName: String = "cache"

    /** Deletes what [file] holds, the directory itself staying. */
    open fun trimCache(file: File, continuation: Continuation<in DefaultQualifier>): Any? {
        file.listFiles()?.forEach { it.deleteRecursively() }
        return DefaultQualifier.INSTANCE
    }
}
