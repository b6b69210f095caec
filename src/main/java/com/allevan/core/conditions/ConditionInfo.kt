package com.allevan.core.conditions

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * One condition of a layout: the registered condition it names, its parameters, and the result
 * that stands when the condition can't be found or checked.
 */
@Serializable
class ConditionInfo(
    @JvmField val key: Key,
    @JvmField val parameters: JsonElement = JsonNull,
    @JvmField val defaultResult: Boolean = false,
) {
    /** The name a condition is registered under; it is the container's qualifier for it. */
    @Serializable
    data class Key(val name: String)

    override fun toString(): String = "ConditionInfo(key=$key, parameters=$parameters, defaultResult=$defaultResult)"
}
