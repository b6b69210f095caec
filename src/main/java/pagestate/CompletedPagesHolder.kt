package pagestate

import app.storage.LocalStorageContainer
import app.storage.LocalStorageNode
import java.util.WeakHashMap
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import stores.StoredValue

/** The ids of the onboarding pages completed, kept under the onboarding directory; one stored set per directory. */
class CompletedPagesHolder(directory: LocalStorageNode) {
    val pages: StoredValue<Set<String>> = synchronized(sets) {
        sets.getOrPut(directory.container) { HashMap() }.getOrPut(directory.scope.name) {
            StoredValue(directory.container, directory.scope.name, "completedPages", SetSerializer(String.serializer()), emptySet())
        }
    }

    private companion object {
        val sets = WeakHashMap<LocalStorageContainer, HashMap<String, StoredValue<Set<String>>>>()
    }
}
