/*
 * Describes a ticketing provider by a name-and-version key plus optional raw JSON parameters, and
 * returns its own generated serializer for ConditionValue use.
 */
package com.allevan.ticketing.providers

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ProviderInfo(@JvmField val key: Key, @JvmField val params: JsonElement?) : ConditionValue<ProviderInfo> {
    /**
     * Returns the serializer that the Serializable annotation generates for this class.
     */
    override fun valueSerializer(): KSerializer<ProviderInfo> = Companion.serializer()

    @Serializable
    data class Key(val name: String, val version: Int) {
        // Defaults to the Calrerel provider, version 1.
        constructor() : this("Ticketing.Provider.Calrerel", 1)
    }
}
