/*
 * Picks the concrete Route serializer from the JSON object's "mode" string. The library then
 * decodes the whole object with that serializer.
 */
package com.allevan.lorroren.navigation.route

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Chooses the Route subclass by its "mode" field. */
object RouteSerializer : JsonContentPolymorphicSerializer<Route>(Route::class) {
    /**
     * The match is exact and case-sensitive. A non-object element makes jsonObject throw, and a
     * missing mode gives "Unknown route mode: null".
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Route> =
        when (val mode = element.jsonObject["mode"]?.jsonPrimitive?.content) {
            "push" -> Route.Push.serializer()
            "execute" -> Route.Execute.serializer()
            "external" -> Route.External.serializer()
            "present" -> Route.Present.serializer()
            else -> throw SerializationException("Unknown route mode: $mode")
        }
}
