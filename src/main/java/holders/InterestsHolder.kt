/*
 * Hands out one interests holder per local storage container. Its interests value stores a set of
 * strings in that container, with an empty set as the default.
 */
package holders

import app.storage.LocalStorageContainer
import java.util.WeakHashMap
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import stores.StoredValue

/** The interests the user picked, kept in the installation's local storage. One holder per store. */
class InterestsHolder private constructor(container: LocalStorageContainer) {
    val interests = StoredValue(container, "@", "interests", SetSerializer(String.serializer()), emptySet())

    companion object {
        private val holders = WeakHashMap<LocalStorageContainer, InterestsHolder>()

        // The same container gives back the same holder for as long as the map keeps it.
        // Synchronizing on the map means two threads asking at once for a new container end up
        // sharing one holder.
        fun of(store: LocalStorageContainer): InterestsHolder = synchronized(holders) { holders.getOrPut(store) { InterestsHolder(store) } }
    }
}

fun delegateHolder(store: LocalStorageContainer): InterestsHolder = InterestsHolder.of(store)
