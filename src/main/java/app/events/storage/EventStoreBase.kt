package app.events.storage

import app.bindings2.ResourceStore
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The event's store: hands the latest event file to the processor. A JSON file is loaded into a
 * new database; any other file is a database, copied in beside the store's directory. As the
 * event's recipe, processing a content does so with the content's event/ directory.
 */
open class EventStoreBase(
    val eventDataProcessor: ResourceStore,
    val eventConfigurationHolder: EventConfigurationHolder,
) : ContentRecipe {
    @JvmField
    val defaultStorageName = "event"

    override val key = ContentRecipeKey("event")

    override suspend fun process(directory: File) = process(this, File(directory, defaultStorageName))

    override suspend fun apply(directory: File) {}

    companion object {
        private fun latest(directory: File): File? = directory.listFiles()?.filter { it.isFile }?.maxByOrNull { it.lastModified() }

        /** Processes the newest file of [directory]; nothing when it holds none. */
        @JvmStatic
        fun processFiles(store: EventStoreBase, directory: File, continuation: Continuation<*>): Any? =
            suspend { process(store, directory) }.startCoroutineUninterceptedOrReturn(continuation.unit())

        /** Deletes the files of [directory] older than the newest file of [current]. */
        @JvmStatic
        fun purgeFiles(store: EventStoreBase, directory: File, current: File, continuation: Continuation<*>): Any? =
            suspend { purge(directory, current) }.startCoroutineUninterceptedOrReturn(continuation.unit())

        @Suppress("UNCHECKED_CAST")
        private fun Continuation<*>.unit() = this as Continuation<Unit>

        private suspend fun process(store: EventStoreBase, directory: File) {
            val file = latest(directory) ?: return
            val processor = store.eventDataProcessor
            suspendCoroutineUninterceptedOrReturn<Unit> {
                if (file.extension == "json") {
                    processor.load(file, StorageOps.LoadCallback(it))
                } else {
                    processor.copy(file, directory.parentFile!!, StorageOps.CopyCallback(it))
                }
            }
        }

        private fun purge(directory: File, current: File) {
            val newest = latest(current) ?: return
            directory.listFiles()?.filter { it.isFile && it.lastModified() < newest.lastModified() }?.forEach { it.delete() }
        }
    }
}
