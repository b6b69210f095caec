// Renamed kotlinx-serialization JsonLiteralSerializer (private to the library): b = its descriptor, the
// "JsonLiteral" element of the library's JsonElement descriptor.
package Se;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class o_2 {
    public static final SerialDescriptor b = JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
}
