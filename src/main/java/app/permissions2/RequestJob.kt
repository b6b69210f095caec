/*
 * Run in a coroutine scope, it registers a one-shot launcher for the multiple-permissions contract
 * and launches it. Its callback adds the permissions to the stored asked set and refreshes the
 * manager's granted state. It then offers the outcome on the channel and closes it.
 */
package app.permissions2

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import channels.FlagEmitter
import concurrency.StoreAccess
import host.HostActivity
import inject.Dependency
import app.storage.ContentManagerHandle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the system for the permissions through the activity's result registry, remembers them as
 * asked, updates the granted set and gives true when all are granted.
 */
class RequestJob(
    private val resultChannel: FlagEmitter,
    private val manager: PermissionManager,
    private val activity: HostActivity,
    private val permissions: Array<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The counter makes each registry key unique, so requests in flight never share an entry;
        // a counter of 3 gives permissions_rq#3.
        val key = "permissions_rq#" + activity.requestCodes.getAndIncrement()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The launcher is declared first so the callback can unregister it once its result
        // arrives.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val handle = Dependency.resolve(manager.storeProvider, arrayOf()) as ContentManagerHandle
            val store = PermissionsStore(StoreAccess.storeOf(handle.store))
            @Suppress("UNCHECKED_CAST")
            val asked = store.askedPermissionsStore.getValue(store, PermissionsStore.`$$delegatedProperties`[0]) as app.storage.LocalStorageProperty<Set<String>?>
            // Adds to the stored set instead of replacing it; a missing set counts as empty.
            asked.set(asked.get().orEmpty() + permissions)
            manager.updatePermissions(permissions.toList())
            // True only if every permission maps to true; one absent from the result counts as
            // denied, so {CAMERA=true, MIC=false} gives false.
            resultChannel.offer(permissions.all { result[it] == true })
            resultChannel.close()
        }
        launcher.launch(permissions)
    }
}
