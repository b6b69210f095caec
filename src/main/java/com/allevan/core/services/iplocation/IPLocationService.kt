/*
 * Fetches the IP location through a client created with a three-second timeout, and publishes
 * through locationState whether a location is available. When the service is built, a location
 * already in the store marks it available at once. Otherwise a coroutine on the given scope runs
 * the default module's initialization and marks it available after that. Turning the service off
 * also marks it available, so waiting conditions go on with whatever location is stored.
 */
package com.allevan.core.services.iplocation

import app.runtime.ServiceRuntime as ClientFactory
import app.servicemanager.coroutines.ServiceAspect
import app.servicemanager.coroutines.ServiceHandle
import contentmanager.ContentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import locationclient.IPLocationClient
import app.binding.DefaultModule as DefaultStatesInitializer
import app.binding.LocationProvider as IPLocationAvailability
import logger.LogLevel
import app.performance.AppContextProvider as ServiceLocator
import stateaccess.StateAccess
import app.storage.ContentManagerHandle as StateHandle
import java.time.Duration

class IPLocationService(
    contentManager: ContentManager,
    runtime: ClientFactory,
    handle: StateHandle,
    defaultModule: DefaultStatesInitializer,
    scope: CoroutineScope,
) : IPLocationAvailability, ServiceHandle {
    private val isAvailable = MutableStateFlow(false)

    /** Whether the location is looked up; the services setup switches it. */
    val enabled = MutableStateFlow(true)
    private val client = runtime.create(timeout) as IPLocationClient

    init {
        if (StateAccess.of(handle.store).ipLocation().current.read() != null) {
            isAvailable.value = true
        } else {
            scope.launch {
                defaultModule.initialize(contentManager, this@IPLocationService, handle)
                // This is set only after initialize returns, so if initialize throws, availability
                // stays false.
                isAvailable.value = true
            }
        }
    }

    companion object {
        val timeout: Duration = Duration.ofSeconds(3)
    }

    suspend fun fetchLocation(configuration: IPLocationConfiguration): IPLocation? {
        return try {
            // The client result is cast to IPLocation. A failed cast, like any other failure that
            // is not a cancellation, is logged and becomes null.
            client.fetch(configuration.endpoint) as IPLocation
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of
            // receiving null.
            throw ex
        } catch (ex: Throwable) {
            ServiceLocator.container().logger().write(
                LogLevel.ERROR,
                "Failed to fetch IPLocation from ${configuration.endpoint}.",
                "IPLocationService",
                ex,
            )
            null
        }
    }

    override fun getLocationState(): StateFlow<Boolean> = isAvailable

    override fun getState() = ServiceAspect("ipLocation")

    /** Switched off, the service looks nothing up: it is available with the location it has. */
    override fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
        if (!enabled) isAvailable.value = true
    }
}
