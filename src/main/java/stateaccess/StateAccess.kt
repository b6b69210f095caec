package stateaccess

import app.storage.InstallationIdStore
import app.storage.IpLocationProperty
import app.storage.KeepSecondMerger
import app.storage.LocalStorageContainer
import app.storage.LocalStorageDelegate
import app.storage.LocalStorageProperty
import app.storage.LocalStorageSection
import app.storage.StorageReader
import com.allevan.core.services.iplocation.IPLocation
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/** The IP location service's part of the installation's local storage: the last location fetched (null before one). */
class StateAccess private constructor(container: LocalStorageContainer) :
    LocalStorageSection("ipLocationService", InstallationIdStore(container)) {
    @Suppress("UNCHECKED_CAST")
    private val delegate = LocalStorageDelegate<IPLocation?>(
        { key, store -> IpLocationProperty(key, store, KeepSecondMerger.INSTANCE, null) as Function0<IPLocation?> },
        { key, store -> { value: IPLocation? -> store.write(key, Json.encodeToString(IPLocation.serializer().nullable, value)) } },
    )
    private val ipLocation: LocalStorageProperty<IPLocation?> get() = delegate.getValue(this, ::ipLocation)

    fun ipLocation(): State = State(ipLocation)

    /** The stored location: read now, or followed as it is set. */
    class State(private val property: LocalStorageProperty<IPLocation?>) {
        val current: StorageReader<IPLocation?> get() = property.reader
        val updates: Flow<IPLocation?> get() = property.flow

        fun set(location: IPLocation?) = property.set(location)
    }

    companion object {
        private val sections = WeakHashMap<LocalStorageContainer, StateAccess>()

        /** One section a store, so that a location set through it reaches every follower. */
        @JvmStatic
        fun of(store: LocalStorageContainer): StateAccess = synchronized(sections) { sections.getOrPut(store) { StateAccess(store) } }
    }
}
