package com.allevan.core.recipe

import com.allevan.core.content.manager.ContentConfiguration
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The core part of a project's configuration: over-the-air content, remote state, push
 * notifications and the event's time zone. Every part may be absent.
 */
@Serializable
data class CoreConfiguration(
    @JvmField val ota: OTA? = null,
    @JvmField val remoteState: RemoteState? = null,
    @JvmField val notifications: Notifications? = null,
    @JvmField val timeZone: String? = null,
    @JvmField val contentConfig: ContentConfiguration? = null
) : ConditionValue<CoreConfiguration> {

    /** Where over-the-air content updates are fetched from. */
    @Serializable
    data class OTA(@JvmField val url: String? = null)

    /** Remote state settings of the project; its dispatcher needs them before it dispatches. With no [apiUrl], entries stay queued. */
    @Serializable
    data class RemoteState(@JvmField val apiUrl: String? = null)

    /** The push registration API; the project tag and a slash are appended to [apiUrl]. */
    @Serializable
    data class Notifications(@JvmField val apiUrl: String? = null)

    override fun valueSerializer(): KSerializer<CoreConfiguration> = serializer()
}
