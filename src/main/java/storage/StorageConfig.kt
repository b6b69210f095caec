package storage

import app.storage.LocalStorageContainer

/** The store beneath the local storage: one JSON string per key, loaded from where it persists. */
interface StorageConfig : LocalStorageContainer {
    /** Reads the persisted values, so that later reads see them. */
    fun load()
}
