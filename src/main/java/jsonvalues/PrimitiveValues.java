/*
 * Reads a primitive's boolean through kotlinx's getBoolean, which throws on content that isn't a
 * boolean.
 */
package jsonvalues;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class PrimitiveValues {
    private PrimitiveValues() {
    }

    public static boolean booleanValue(JsonPrimitive primitive) {
        return JsonElementKt.getBoolean(primitive);
    }
}
