/*
 * Gives a JsonElement a natural order by wrapping it. compareTo tries string, number and boolean
 * comparison in that order, each requiring both sides to be primitives of that kind, and only then
 * uses the JsonTypes.rank fallback.
 */
package json.query;

import hd.m_2;

import java.math.BigDecimal;

import jsonutil.PrimitiveChecks;

import jsonvalues.PrimitiveValues;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValue implements Comparable<JsonValue> {
    public final JsonElement json;

    public JsonValue(JsonElement jsonElement) {
        m_2.e(jsonElement, "json");
        this.json = jsonElement;
    }

    // Primitives of the same kind compare by value; anything else by JsonTypes.rank.
    @Override
    public final int compareTo(JsonValue jsonValue) {
        int result;
        m_2.e(jsonValue, "other");
        JsonElement jsonElement = this.json;
        boolean isPrimitive = jsonElement instanceof JsonPrimitive;
        JsonElement otherElement = jsonValue.json;
        if (isPrimitive && (otherElement instanceof JsonPrimitive)) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            boolean isString = jsonPrimitive.isString();
            JsonPrimitive otherPrimitive = (JsonPrimitive) otherElement;
            if (isString && otherPrimitive.isString()) {
                // Plain String.compareTo on the content, by UTF-16 code units: "10" sorts before
                // "9" because '1' precedes '9'.
                return ((JsonPrimitive) jsonElement).getContent().compareTo(((JsonPrimitive) otherElement).getContent());
            }
            if (PrimitiveChecks.isNumber(jsonPrimitive) && PrimitiveChecks.isNumber(otherPrimitive)) {
                // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as 0, and 10 sorts
                // after 9, unlike in the string branch.
                return new BigDecimal(jsonPrimitive.getContent()).compareTo(new BigDecimal(otherPrimitive.getContent()));
            }
            if (PrimitiveChecks.isBoolean(jsonPrimitive) && PrimitiveChecks.isBoolean(otherPrimitive)) {
                // false orders before true.
                return Boolean.compare(PrimitiveValues.booleanValue(jsonPrimitive), PrimitiveValues.booleanValue(otherPrimitive));
            }
            // Reached when no branch above matched both sides, so primitives of different kinds
            // share the ordering used for non-primitives.
            result = m_2.f(JsonTypes.rank(jsonElement), JsonTypes.rank(otherElement));
        } else {
            result = m_2.f(JsonTypes.rank(jsonElement), JsonTypes.rank(otherElement));
        }
        return result;
    }
}
