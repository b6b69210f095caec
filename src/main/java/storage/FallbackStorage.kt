package storage

import app.storage.LocalStorageKey

/** The store used where there is no Context: values live in memory for the run. */
class FallbackStorage : StorageConfig {
    private val values = HashMap<String, String>()

    override fun load() {}

    @Synchronized
    override fun read(key: LocalStorageKey): String? = values[key.name]

    @Synchronized
    override fun write(key: LocalStorageKey, json: String) {
        if (json == "null") values.remove(key.name) else values[key.name] = json
    }
}
