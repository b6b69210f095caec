package sessions

import app.storage.LocalStorageContainer
import app.storage.LocalStorageProperty
import com.allevan.thuzi.models.DeviceSession
import java.util.WeakHashMap
import kotlinx.serialization.builtins.nullable
import stores.StoredValue

/** The sessions section of the local storage: the current device session, null until one is stored. */
class SessionStore private constructor(container: LocalStorageContainer) {
    private val sessions = Sessions(StoredValue(container, "thuzi", "session", DeviceSession.serializer().nullable, null))

    fun sessions(): Sessions = sessions

    class Sessions(private val value: StoredValue<DeviceSession?>) {
        @JvmField
        val current: LocalStorageProperty<DeviceSession?> = value.holder

        fun put(session: DeviceSession) = value.set(session)
    }

    companion object {
        private val stores = WeakHashMap<Any, SessionStore>()

        /** One section per storage container, so every reader sees the same session. */
        @JvmStatic
        fun of(container: LocalStorageContainer): SessionStore = synchronized(stores) {
            stores.getOrPut(container) { SessionStore(container) }
        }
    }
}
