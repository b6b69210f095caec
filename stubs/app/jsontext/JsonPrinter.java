// Stand-in name for kotlinx.serialization's printQuoted, as the renamed code calls it (a JSON
// string literal of a text, appended to a builder): hands on to the real one.
package app.jsontext;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonPrinter {
    private JsonPrinter() {
    }

    public static void printQuoted(String value, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, value);
    }
}
