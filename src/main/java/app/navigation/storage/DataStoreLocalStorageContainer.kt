/*
 * Persists JSON strings in a Preferences DataStore, keyed by each storage key's name, and offers
 * synchronous read and write calls that block the caller until DataStore finishes.
 */
package app.navigation.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.storage.LocalStorageContainer as LocalStorage
import app.storage.LocalStorageKey as StorageKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * LocalStorage implementation backed by Jetpack DataStore Preferences.
 * Values are stored as JSON strings; storing the string "null" removes the key.
 */
class DataStoreLocalStorageContainer(
    private val dataStore: DataStore<Preferences>,
) : LocalStorage {

    /**
     * Blocks the thread until the first preferences snapshot arrives; a key that was never
     * written, or was removed, yields null.
     */
    override fun read(key: StorageKey): String? = runBlocking {
        dataStore.data.first()[stringPreferencesKey(key.name)]
    }

    override fun write(key: StorageKey, json: String) {
        runBlocking {
            dataStore.edit { prefs ->
                val prefKey = stringPreferencesKey(key.name)
                if (json == "null") prefs.remove(prefKey) else prefs[prefKey] = json
            }
        }
    }

    /**
     * A key cleared by writing "null" reads back as null, so this then returns false.
     */
    fun hasJSON(key: StorageKey): Boolean = read(key) != null
}
