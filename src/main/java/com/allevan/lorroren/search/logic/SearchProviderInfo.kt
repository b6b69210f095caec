/*
 * Names a search provider by key, with optional parameters kept as undecoded JSON. The parameters
 * serialize under "params" and may be absent when decoding, which gives null.
 */
package com.allevan.lorroren.search.logic

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class SearchProviderInfo(
    @JvmField val key: SearchProviderKey,
    @SerialName("params") @JvmField val encodedParams: JsonElement? = null
) : ConditionValue<SearchProviderInfo> {

    override fun valueSerializer(): KSerializer<SearchProviderInfo> = Companion.serializer()
}
