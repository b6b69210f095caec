package locationstore

import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import storagebackend.StorageHandle

/** The location section of the local storage: the ids of the regions the device is in. */
class LocationStore(handle: StorageHandle) {
    val regions = Regions(handle.value("location", "regions", SetSerializer(Int.serializer()), emptySet()))

    class Regions(private val value: stores.StoredValue<Set<Int>>) {
        val state: StateFlow<Set<Int>> get() = value.flow

        fun set(regions: Set<Int>) = value.set(regions)
    }
}
