package com.allevan.core.services.iplocation

import app.binding.DefaultModule
import app.storage.ContentManagerHandle
import contentmanager.ContentManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import stateaccess.StateAccess

/** Once the configuration is read into this holder (or at once, where the setting ipLocationEndpoint names the endpoint), fetches the device's IP location and keeps it (null when the fetch failed). */
suspend fun DefaultModule.initialize(contentManager: ContentManager, service: IPLocationService, handle: ContentManagerHandle) {
    val configuration = System.getProperty("ipLocationEndpoint")?.let(::IPLocationConfiguration)
        ?: configuration.filterNotNull().first() as IPLocationConfiguration
    StateAccess.of(handle.store).ipLocation().set(service.fetchLocation(configuration))
}
