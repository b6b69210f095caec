/*
 * Finds where an embedded JSON literal ends with a hand-written scan, then hands exactly that
 * slice to the kotlinx Json parser. valueEnd and stringEnd only measure extent; the Json parse
 * checks the content, and any RuntimeException from it becomes a failed match (null), not an
 * error. Neither parser reads whitespace around the literal.
 */
package parsing;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** JSON literals inside a query: a quoted string, or any JSON value. */
public final class JsonParsers {
    /** A JSON value: string, number, true, false, null, array or object. */
    public static final ConditionBuilder<Character, JsonElement> jsonValue = new ConditionBuilder<>((ConditionBuilder.Step) (text, position) -> {
        // Measuring first means the parse sees only the value, never the query text after it.
        int end = valueEnd(text, position);
        if (end < 0) {
            return null;
        }
        try {
            return new ConditionBuilder.Result(Json.Default.parseToJsonElement(text.substring(position, end)), end);
        } catch (RuntimeException e) {
            return null;
        }
    });

    /** A JSON string in double quotes; its value is the text it holds. */
    public static final ConditionBuilder<Character, String> stringLiteral = new ConditionBuilder<>((ConditionBuilder.Step) (text, position) -> {
        int end = stringEnd(text, position);
        if (end < 0) {
            return null;
        }
        try {
            JsonElement element = Json.Default.parseToJsonElement(text.substring(position, end));
            // Quotes are dropped and escapes resolved: the source "hi", with its quotes, reads as
            // hi.
            return new ConditionBuilder.Result(JsonElementKt.getJsonPrimitive(element).getContent(), end);
        } catch (RuntimeException e) {
            return null;
        }
    });

    private JsonParsers() {
    }

    /** Where the JSON value that starts at position ends, or -1. */
    private static int valueEnd(String text, int position) {
        if (position >= text.length()) {
            return -1;
        }
        char c = text.charAt(position);
        if (c == '"') {
            return stringEnd(text, position);
        }
        if (c == '[' || c == '{') {
            char close = c == '[' ? ']' : '}';
            int at = skipSpace(text, position + 1);
            // An empty [] or {} ends just after its closing bracket.
            if (at < text.length() && text.charAt(at) == close) {
                return at + 1;
            }
            while (true) {
                // In an object each entry is a quoted key, a colon, then a value; an array goes
                // straight to the value.
                if (c == '{') {
                    at = stringEnd(text, at);
                    if (at < 0) {
                        return -1;
                    }
                    at = skipSpace(text, at);
                    if (at >= text.length() || text.charAt(at) != ':') {
                        return -1;
                    }
                    at = skipSpace(text, at + 1);
                }
                // Nested values are measured recursively, so [1,[2]] ends after its last bracket.
                at = valueEnd(text, at);
                if (at < 0) {
                    return -1;
                }
                at = skipSpace(text, at);
                if (at >= text.length()) {
                    return -1;
                }
                if (text.charAt(at) == close) {
                    return at + 1;
                }
                // Anything but a comma or the closing bracket fails; a trailing comma fails on the
                // next pass, when no value follows it.
                if (text.charAt(at) != ',') {
                    return -1;
                }
                at = skipSpace(text, at + 1);
            }
        }
        // Literals match by prefix only: truex ends after true, and the rest is left to the
        // caller.
        for (String literal : new String[]{"true", "false", "null"}) {
            if (text.startsWith(literal, position)) {
                return position + literal.length();
            }
        }
        // A number is an optional minus, digits and at most one fraction; no exponent is read, so
        // 1e5 ends after 1.
        int at = position;
        if (at < text.length() && text.charAt(at) == '-') {
            at++;
        }
        int digits = at;
        while (at < text.length() && CharParsers.isNumeric(text.charAt(at))) {
            at++;
        }
        if (at == digits) {
            return -1;
        }
        // A dot counts only when a digit follows it: 3.25 is read whole, while 3. ends before the
        // dot.
        if (at + 1 < text.length() && text.charAt(at) == '.' && CharParsers.isNumeric(text.charAt(at + 1))) {
            at++;
            while (at < text.length() && CharParsers.isNumeric(text.charAt(at))) {
                at++;
            }
        }
        return at;
    }

    /**
     * Gives the index just past the closing quote, or -1 when there is no opening quote or the
     * string never closes; a backslash skips the next character, so an escaped quote doesn't end
     * it.
     */
    private static int stringEnd(String text, int position) {
        if (position >= text.length() || text.charAt(position) != '"') {
            return -1;
        }
        for (int at = position + 1; at < text.length(); at++) {
            char c = text.charAt(at);
            if (c == '\\') {
                at++;
            } else if (c == '"') {
                return at + 1;
            }
        }
        return -1;
    }

    /**
     * Gives the first non-whitespace index at or after position, or the text's length.
     */
    private static int skipSpace(String text, int position) {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        return position;
    }
}
