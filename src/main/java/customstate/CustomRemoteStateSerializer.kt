/*
 * Serializes CustomRemoteState through its states as a two-level map, from group name to entry
 * name to raw JSON, reusing the map serializer's descriptor so the format is a plain nested
 * object.
 */
package customstate

import com.allevan.core.remotestate.models.CustomRemoteState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/** Writes a CustomRemoteState as an object of groups, each an object of its entries, and reads it back. */
object CustomRemoteStateSerializer : KSerializer<CustomRemoteState> {
    private val groups = MapSerializer(String.serializer(), MapSerializer(String.serializer(), JsonElement.serializer()))

    override val descriptor: SerialDescriptor = groups.descriptor

    override fun serialize(encoder: Encoder, value: CustomRemoteState) = encoder.encodeSerializableValue(groups, value.states)

    /**
     * Decoding copies into a LinkedHashMap of mutable maps, which keeps key order and lets the
     * state be edited afterwards; for example, {"a":{"x":1}} gives group a holding entry x.
     */
    override fun deserialize(decoder: Decoder): CustomRemoteState =
        CustomRemoteState(decoder.decodeSerializableValue(groups).mapValuesTo(LinkedHashMap()) { (_, values) -> values.toMutableMap() })
}
