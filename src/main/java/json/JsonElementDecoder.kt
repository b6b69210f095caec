package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement

/** Decodes a value from a JSON element, as the feature initializers resolve it ([JsonCodec] is the one bound). */
interface JsonElementDecoder {
    fun <T> decodeFromJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T
}
