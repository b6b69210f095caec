package com.allevan.core.remotestate

import app.remotestate.StateEntryQueue
import app.storage.ContentManagerHandle
import com.allevan.core.recipe.CoreConfiguration
import coreapi.CoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import localstorage.LocalStorageProvider

/**
 * One project's remote state: each entry dispatched is queued (the queue is kept in local storage)
 * and the queue is sent as one map of key to value, the newest value of a key winning. What was
 * sent leaves the queue; what failed stays for the next send.
 */
class ProjectRemoteStateDispatcher(
    private val contentManager: ContentManagerHandle,
    private val project: String,
    private val coreApi: CoreApi,
    private val settings: LocalStorageProvider,
    private val configuration: CoreConfiguration.RemoteState,
    private val queue: StateEntryQueue,
    private val scope: CoroutineScope,
) {
    private val mutex = Mutex()

    fun dispatch(entry: RemoteStateEntry) {
        queue.add(entry)
        queue.flush()
        scope.launch { dispatchUpdateMap(null) }
    }

    /** Sends [entries], or the whole queue when null; with no API URL configured, nothing is sent. */
    suspend fun dispatchUpdateMap(entries: List<RemoteStateEntry>?) = mutex.withLock {
        val sending = entries ?: queue.toList()
        val url = System.getProperty("remoteStateApiUrl") ?: configuration.apiUrl
        if (sending.isEmpty() || url.isNullOrEmpty()) return@withLock
        val state = JsonObject(sending.associate { it.key to it.value })
        val installation = contentManager.installationScope.getInstallationId()
        runCatching { coreApi.updateRemoteState(url, installation.get().also(installation::set), project, state) }.onSuccess {
            sending.forEach { queue.remove(it) }
            queue.flush()
        }
    }
}
