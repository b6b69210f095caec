package com.allevan.core.services.manager

import app.binding.LocationProvider
import app.servicemanager.coroutines.ApplyConfigurationContinuation
import app.servicemanager.coroutines.EnableServicesCoroutine
import app.servicemanager.coroutines.ServiceAspect
import app.servicemanager.coroutines.ServiceHandle
import app.servicemanager.coroutines.ServiceSetUpdater
import app.servicemanager.coroutines.ServicesConfigurationHolder
import app.servicemanager.coroutines.ServicesSetupCoroutine
import app.storage.ContentManagerHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Switches the app's services (each a [ServiceHandle] under its aspect): all are off until the
 * input is enabled, then each configuration that arrives is applied; [update] toggles aspects.
 */
class ConcreteServiceManager @JvmOverloads constructor(
    services: List<ServiceHandle>,
    configuration: ServicesConfigurationHolder,
    input: LocationProvider,
    @JvmField val localStorage: ContentManagerHandle,
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : ServiceSetUpdater {
    @JvmField val mutex = Mutex()

    @JvmField val handles: Map<ServiceAspect, ServiceHandle> = services.associateBy { it.state }

    init {
        val setup = ServicesSetupCoroutine(this, input, services, configuration)
        scope.launch { with(setup) { run() } }
    }

    override fun update(services: java.util.HashSet<*>, enabled: Boolean) {
        val toggle = EnableServicesCoroutine(this, services.filterIsInstance<ServiceAspect>().toSet(), enabled)
        scope.launch { with(toggle) { run() } }
    }

    /** Each configured aspect's service starts at launch or waits for the user; others are left as they are. */
    suspend fun applyConfiguration(configuration: ServicesConfiguration) {
        mutex.withLock {
            for ((aspect, settings) in configuration.services) {
                handles[aspect]?.setEnabled(settings.start == ServicesConfiguration.Start.AT_LAUNCH)
            }
        }
    }

    companion object {
        /** The suspend call as the renamed code's continuation re-enters it (configuration null on resume). */
        @JvmStatic
        fun applyConfiguration(manager: ConcreteServiceManager, configuration: ServicesConfiguration?, continuation: Continuation<Any?>): Any? {
            val applied = configuration ?: (continuation as ApplyConfigurationContinuation).configuration
            return (suspend { manager.applyConfiguration(applied) }).startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
