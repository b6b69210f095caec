package storage

import android.content.Context
import app.notification.registration.NotificationRegistrarApi
import app.storage.LocalStorageKey
import binding.ProviderRef
import com.allevan.core.content.initialcontent.RunConfiguration
import contentmanager.ContentManager
import kotlinx.serialization.json.Json
import versionprovider.BuildConfigProvider

/**
 * The local storage's store on the device: the values are kept in memory once loaded, and every
 * write goes through to the encrypted preferences ("localStorage"); writing "null" removes a key.
 */
class EncryptedContentStore(
    private val storage: EncryptedPrefsStorage,
    private val context: Context,
    private val initialContent: RunConfiguration.Content,
    private val contentManager: ProviderRef<ContentManager>,
    private val registrar: ProviderRef<NotificationRegistrarApi>,
    private val buildConfig: BuildConfigProvider,
    private val json: Json,
) : StorageConfig {
    private var values: MutableMap<String, String>? = null

    @Synchronized
    override fun load() {
        values = HashMap(storage.all())
    }

    @Synchronized
    private fun loaded(): MutableMap<String, String> = values ?: HashMap(storage.all()).also { values = it }

    @Synchronized
    override fun read(key: LocalStorageKey): String? = loaded()[key.name]

    @Synchronized
    override fun write(key: LocalStorageKey, json: String) {
        if (json == "null") {
            loaded().remove(key.name)
            storage.put(key.name, null)
        } else {
            loaded()[key.name] = json
            storage.put(key.name, json)
        }
    }
}
