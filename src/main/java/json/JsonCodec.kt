package json

import app.serialization.DecodeException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The app's Json as the feature decoders resolve it: [decode] reads a value from a JSON element. */
class JsonCodec(private val json: Json) : JsonElementDecoder {
    fun <T> decode(deserializer: DeserializationStrategy<T>, element: JsonElement): T = json.decodeFromJsonElement(deserializer, element)

    override fun <T> decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T = decode(deserializer, element)

    /** The same, as the onboarding page providers call it: a value that doesn't decode is a [DecodeException]. */
    @Throws(DecodeException::class)
    fun <T> decodeElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
        try {
            decode(deserializer, element)
        } catch (e: SerializationException) {
            throw DecodeException(e.message ?: "", e)
        }
}
