package app.servicemanager.coroutines

import app.binding.LocationProvider
import com.allevan.core.services.manager.ConcreteServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.sync.withLock

internal class ServicesSetupCoroutine(
    private val manager: ConcreteServiceManager,
    private val input: LocationProvider,
    private val services: List<ServiceHandle>,
    private val configuration: ServicesConfigurationHolder
) {
    suspend fun CoroutineScope.run() {
        // Taken under the manager's mutex so this initial disable cannot interleave with other
        // mutex holders such as EnableServicesCoroutine.
        manager.mutex.withLock {
            services.forEach { it.setEnabled(false) } // disable all services until we know we should be active or not
        }

        // A later false is filtered out rather than cancelling anything, so configuration updates
        // keep applying after the input turns off. collectLatest cancels an unfinished apply when
        // a newer configuration arrives.
        (input.locationState as kotlinx.coroutines.flow.Flow<Boolean>) // watch the input state
            .filterNot { !it } // Proceed only while the state is true.
            .flatMapLatest { configuration.configuration as kotlinx.coroutines.flow.Flow<com.allevan.core.services.manager.ServicesConfiguration?> } // watch for configuration updates
            .filterNotNull()
            .collectLatest(manager::applyConfiguration) // apply it to services
    }
}
