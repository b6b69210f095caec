@file:JvmName("Extensions")

package Aa

import app.storage.ContentManagerHandle
import app.storage.LocalStorageContainer
import com.allevan.thuzi.models.DispatchedThuziState
import java.util.WeakHashMap
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import stores.StoredValue

/** The registration section of the local storage, kept in [scope] (the project's section): whether the attendee has registered. */
class RegistrationSettings internal constructor(container: LocalStorageContainer, @JvmField val scope: String) {
    val registration = StoredValue(container, scope, "thuzi.registration", Boolean.serializer(), false)

    /** The attendee's event pass: its barcode value and the attendee's first name (null until stored). */
    val barcodeValue = StoredValue(container, scope, "thuzi.barcodeValue", String.serializer().nullable, null)
    val userFirstName = StoredValue(container, scope, "thuzi.userFirstName", String.serializer().nullable, null)

    /** The attendee's Thuzi state (answers, virtual access cards), as the registration publishes it. */
    val state = StoredValue(container, scope, "thuzi.state", DispatchedThuziState.serializer(), DispatchedThuziState())
}

private val registrationSections = WeakHashMap<Any, HashMap<String, RegistrationSettings>>()

/** One section per storage container and project, so every reader sees the same flow. */
fun registrationSettings(localStorage: ContentManagerHandle): RegistrationSettings = synchronized(registrationSections) {
    registrationSections.getOrPut(localStorage.store) { HashMap() }.getOrPut(localStorage.name) { RegistrationSettings(localStorage.store, localStorage.name) }
}

/** The Thuzi section of [localStorage], as the registration reads it. */
fun thuziStorage(localStorage: ContentManagerHandle): Qb.ThuziStorage = Qb.ThuziStorage(registrationSettings(localStorage), localStorage.store)
