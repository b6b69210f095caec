/*
 * Both checks reject quoted primitives first and then try the kotlinx conversion, which yields
 * null on unparsable content. So a quoted "1" is no number, but a bare 1 is.
 */
package jsonutil;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** What an unquoted JSON primitive holds. */
public final class PrimitiveChecks {
    private PrimitiveChecks() {
    }

    public static boolean isNumber(JsonPrimitive primitive) {
        return !primitive.isString() && JsonElementKt.getDoubleOrNull(primitive) != null;
    }

    public static boolean isBoolean(JsonPrimitive primitive) {
        return !primitive.isString() && JsonElementKt.getBooleanOrNull(primitive) != null;
    }
}
