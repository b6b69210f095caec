@file:JvmName("e_2")
@file:JvmMultifileClass

package Aa

import app.storage.LocalStorageContainer
import java.util.WeakHashMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import stores.StoredValue

/** The account section of the local storage: the attendee's account entries, as the account provider follows them. */
class AccountSettings internal constructor(container: LocalStorageContainer) {
    private val account = AccountEntry(StoredValue(container, "thuzi", "account", JsonObject.serializer(), JsonObject(emptyMap())))

    fun k(): AccountEntry = account
}

/** The stored account and the flow of its values. */
class AccountEntry(val value: StoredValue<JsonObject>) {
    @JvmField
    val flow: StateFlow<JsonObject> = value.flow
}

private val accountSections = WeakHashMap<Any, AccountSettings>()

/** One section per storage container, so every reader sees the same flow. */
fun L(store: LocalStorageContainer): AccountSettings = synchronized(accountSections) {
    accountSections.getOrPut(store) { AccountSettings(store) }
}
