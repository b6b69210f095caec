/*
 * Ranks a JSON element for comparison across kinds, 0 through 5, and 6 for any element of none of
 * the five kinds. Strings are tested before booleans, so a quoted "true" ranks 3, not 1.
 */
package json.query;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import jsonutil.PrimitiveChecks;

/**
 * The order of JSON kinds when values of different kinds are compared: null, boolean, number,
 * string, array, object.
 */
public final class JsonTypes {
    private JsonTypes() {
    }

    public static int rank(JsonElement element) {
        if (element instanceof JsonNull) {
            return 0;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                return 3;
            }
            // Any other unquoted primitive ranks 2, whether or not its content parses as a number.
            return PrimitiveChecks.isBoolean(primitive) ? 1 : 2;
        }
        if (element instanceof JsonArray) {
            return 4;
        }
        return element instanceof JsonObject ? 5 : 6;
    }
}
