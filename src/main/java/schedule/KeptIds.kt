package schedule

import app.storage.LocalStorageContainer
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import stores.StoredValue

/**
 * A user's list kept in local storage: one state per storage and list, so that every store built
 * over the same storage sees the same set; each change is written back.
 */
class KeptIds<T> private constructor(
    private val stored: StoredValue<Set<T>>,
    private val state: MutableStateFlow<Set<T>> = MutableStateFlow(stored.holder.get()),
) : MutableStateFlow<Set<T>> by state {
    override var value: Set<T>
        get() = state.value
        set(value) {
            state.value = value
            stored.set(value)
        }

    override fun compareAndSet(expect: Set<T>, update: Set<T>): Boolean =
        state.compareAndSet(expect, update).also { if (it) stored.set(update) }

    companion object {
        private val kept = WeakHashMap<LocalStorageContainer, HashMap<String, KeptIds<*>>>()

        /** The list [name] of the storage [container]'s scope [scope], its ids written with [serializer]. */
        @Suppress("UNCHECKED_CAST")
        fun <T> of(container: LocalStorageContainer, scope: String, name: String, serializer: KSerializer<T>): KeptIds<T> =
            synchronized(kept) {
                kept.getOrPut(container) { HashMap() }.getOrPut("$scope/$name") {
                    KeptIds(StoredValue(container, scope, name, SetSerializer(serializer), emptySet()))
                } as KeptIds<T>
            }
    }
}
