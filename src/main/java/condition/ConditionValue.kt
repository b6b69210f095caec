package condition

import kotlinx.serialization.json.JsonElement

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** A value that conditions and layouts carry as JSON, with the serializer that reads and writes it. */
interface ConditionValue<T> {
    /** The serializer generated for this value's own @Serializable class, unless it names one. */
    @Suppress("UNCHECKED_CAST")
    fun valueSerializer(): KSerializer<T> = serializer(this::class.java) as KSerializer<T>

    /** The Json that [toJsonString] writes with. */
    fun getModelDefaults(): Json = Json

    /** This value as JSON text, written by its own serializer. */
    @Suppress("UNCHECKED_CAST")
    fun toJsonString(): String = getModelDefaults().encodeToString(valueSerializer(), this as T)

    /** The same JSON text, as the layout data store keeps it. */
    fun serialize(): String = toJsonString()

    /** This value as a JSON element, as a feature's params carry it. */
    fun toJsonElement(): JsonElement = SerializableModelDefaults.toJsonElement(this)

    /** Named in decoding-failure messages. */
    companion object

    /** A value as a JSON element, written by its own serializer. */
    object SerializableModelDefaults {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toJsonElement(value: ConditionValue<*>): JsonElement =
            value.getModelDefaults().encodeToJsonElement(value.valueSerializer() as KSerializer<Any?>, value)
    }
}
