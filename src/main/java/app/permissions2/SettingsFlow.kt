/*
 * A channel flow's producer block that hands SettingsIntentTask an emitter over its own scope.
 */
package app.permissions2

import channels.FlagEmitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import permissions.SettingsPanelConfig
import kotlin.coroutines.Continuation

/** The body of [PermissionManager.openSettingsPanel]: opens the panel ([SettingsIntentTask]) and gives the grant on return. */
class SettingsFlow(
    private val manager: PermissionManager,
    private val settingsConfig: SettingsPanelConfig,
    private val permissions: Array<String>,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        SettingsIntentTask(settingsConfig, manager, permissions, FlagEmitter(scope)).invoke()
        // Suspends until the emitter closes the channel; returning sooner would end the flow
        // before the settings panel's result arrives.
        scope.awaitClose()
    }
}
