package com.allevan.core.services.iplocation

import app.binding.DefaultModule
import app.storage.ContentManagerHandle
import contentmanager.ContentManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import stateaccess.StateAccess

/**
 * Once the configuration is read into this holder and the service is switched on, fetches the
 * device's IP location and keeps it (null when the fetch failed).
 */
suspend fun DefaultModule.initialize(contentManager: ContentManager, service: IPLocationService, handle: ContentManagerHandle) {
    val configuration = configuration.filterNotNull().first() as IPLocationConfiguration
    service.enabled.first { it }
    StateAccess.of(handle.store).ipLocation().set(service.fetchLocation(configuration))
}
