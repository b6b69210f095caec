package com.allevan.core.services.manager

import app.servicemanager.coroutines.ServiceAspect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The services part of the content's configuration: how each service aspect starts. */
data class ServicesConfiguration(val services: Map<ServiceAspect, Settings>) {
    /** One service's settings, read by [ServicesConfigurationSettingsSerializer]. */
    class Settings(@JvmField val start: Start)

    @Serializable
    enum class Start {
        @SerialName("atLaunch") AT_LAUNCH,
        @SerialName("byUser") BY_USER,
    }
}
