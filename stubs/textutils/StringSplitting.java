// Stand-in name for Kotlin's CharSequence.split(vararg Char), as the renamed code calls it.
package textutils;

import java.util.List;

public final class StringSplitting {
    private StringSplitting() {
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
