/*
 * Holds remote state as named groups of JSON values, with a custom serializer, and can turn them
 * into one nested JSON object.
 */
package com.allevan.core.remotestate.models

import customstate.CustomRemoteStateSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable(with = CustomRemoteStateSerializer::class)
class CustomRemoteState(states: LinkedHashMap<String, MutableMap<String, JsonElement>>) {
    val states: MutableMap<String, MutableMap<String, JsonElement>> = states

    constructor() : this(LinkedHashMap())

    /**
     * Each group becomes an inner JsonObject under its group name, and an empty state gives an
     * empty object.
     */
    fun toJsonObject(): JsonObject =
        JsonObject(
            states.mapValues { (_, values) ->
                JsonObject(values)
            },
        )
}
