package app.permissions2

import channels.FlagEmitter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Waits for the settings panel's result on the manager's channel and hands it on once. */
class SettingsReturnJob(
    private val resultChannel: FlagEmitter,
    private val manager: PermissionManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultChannel.offer(manager.permissionsChannel.channel.receive() as Boolean)
        resultChannel.close()
    }
}
