package Qb

import app.storage.LocalStorageContainer
import app.storage.LocalStorageProperty
import com.allevan.thuzi.localstorage.ThuziState
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import stores.StoredValue

/**
 * The registration section of the local storage (the project's) as the registration reads it: the attendee's state, the
 * device link (the authenticated attendee's id) and whether the device is activated, which is the
 * registered flag that the "Thuzi.Registration" condition reads.
 */
class ThuziStorage(settings: Aa.RegistrationSettings, container: LocalStorageContainer) {
    val state = StoredValue(container, settings.scope, "thuzi.attendeeState", ThuziState.serializer(), ThuziState())
    val deviceLink = StoredValue(container, settings.scope, "thuzi.deviceLink", String.serializer().nullable, null)
    val barcodeValue = settings.barcodeValue
    val userFirstName = settings.userFirstName

    @JvmField
    val activatedDelegate = ReadOnlyProperty<ThuziStorage, StoredValue<Boolean>> { _, _ -> settings.registration }
    val activated by activatedDelegate

    fun stateEntry() = Entry(state.holder)

    fun deviceLinkEntry() = Entry(deviceLink.holder)

    /** One stored value's preference. */
    class Entry<T>(@JvmField val preference: LocalStorageProperty<T>)

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> =
            arrayOf<KProperty<Any?>>(ThuziStorage::state, ThuziStorage::deviceLink, ThuziStorage::barcodeValue, ThuziStorage::userFirstName, ThuziStorage::activated)
    }
}
