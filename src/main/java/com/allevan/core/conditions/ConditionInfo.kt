package com.allevan.core.conditions

import kotlinx.serialization.json.JsonElement

/**
 * One condition of a layout: the registered condition it names, its parameters, and the result
 * that stands when the condition can't be found or checked.
 */
class ConditionInfo(
    @JvmField val key: Key,
    @JvmField val parameters: JsonElement,
    @JvmField val defaultResult: Boolean,
) {
    /** The name a condition is registered under; it is the container's qualifier for it. */
    data class Key(val name: String)

    override fun toString(): String = "ConditionInfo(key=$key, parameters=$parameters, defaultResult=$defaultResult)"
}
