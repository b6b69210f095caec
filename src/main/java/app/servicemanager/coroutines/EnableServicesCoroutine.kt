/*
 * Turns the given service aspects on or off through the manager's handles while holding the
 * manager's mutex, so it never interleaves with other code locking that mutex; aspects without a
 * handle are skipped.
 */
package app.servicemanager.coroutines

import com.allevan.core.services.manager.ConcreteServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class EnableServicesCoroutine(
    private val manager: ConcreteServiceManager,
    private val aspects: Set<ServiceAspect>,
    private val enable: Boolean,
) {
    suspend fun CoroutineScope.run() {
        manager.mutex.withLock {
            for (aspect in aspects) {
                manager.handles[aspect]?.setEnabled(enable)
            }
        }
    }
}
