// Stand-in name for kotlinx.serialization's JsonPrimitive(Number) factory, as the renamed code calls it: hands on to the real one.
package jsonutil;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonLongs {
    public static JsonPrimitive toJsonElement(long value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
