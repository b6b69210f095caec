package app.permissions2

import channels.FlagEmitter
import host.HostActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import permissions.SettingsDialogProvider
import permissions.SettingsPanelConfig
import kotlin.coroutines.Continuation

/**
 * The body of [PermissionManager.requestPermissions]: granted ones give true at once; ones asked
 * before that the system no longer asks for (permanently denied) open the settings panel;
 * otherwise the system is asked ([PermissionRequestTask]).
 */
class RequestFlow(
    private val permissions: Array<String>,
    private val manager: PermissionManager,
    private val activity: HostActivity,
    private val settingsDialogProvider: SettingsDialogProvider?,
    private val settingsConfig: SettingsPanelConfig?,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val emitter = FlagEmitter(scope)
        val asked = manager.askedPermissions
        val permanentlyDenied = permissions.any { !manager.hasPermissions(it) } &&
            permissions.all { it in asked && !activity.shouldShowRequestPermissionRationale(it) }
        when {
            manager.hasPermissions(*permissions) -> {
                emitter.offer(true)
                emitter.close()
            }
            permanentlyDenied && settingsConfig != null -> SettingsIntentTask(settingsConfig, manager, permissions, emitter).invoke()
            permanentlyDenied -> {
                emitter.offer(false)
                emitter.close()
            }
            else -> PermissionRequestTask(manager, emitter, activity, permissions).invoke()
        }
        scope.awaitClose()
    }
}
