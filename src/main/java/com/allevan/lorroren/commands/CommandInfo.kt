/*
 * Describes a command to run as a serializable value: a key naming it and an optional raw JSON
 * payload that defaults to null.
 */
package com.allevan.lorroren.commands

import condition.ConditionValue
import keys.BaseKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class CommandInfo(
    val key: Key,
    val params: JsonElement? = null,
) : ConditionValue<CommandInfo> {
    override fun valueSerializer(): KSerializer<CommandInfo> = serializer()

    @Serializable
    public data class Key(
        val name: String,
        // Always encoded, even when it holds the default.
        @Required val version: Int = 1,
    ) : BaseKey(0)
}
