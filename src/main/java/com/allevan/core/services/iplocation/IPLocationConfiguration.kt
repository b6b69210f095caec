/*
 * Serializable condition value that holds the endpoint a location lookup is fetched from, and
 * returns its own generated serializer.
 */
package com.allevan.core.services.iplocation

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class IPLocationConfiguration(val endpoint: String) : ConditionValue<IPLocationConfiguration> {
    override fun valueSerializer(): KSerializer<IPLocationConfiguration> = IPLocationConfiguration.serializer()
}
