/*
 * CharParsers.oneOrMore maps its character list through the shared INSTANCE; elements are appended
 * in order, so an empty list gives an empty string.
 */
package parsing;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Joins the characters read into a string. */
public final class JoinChars implements Function1<List<?>, String> {
    public static final JoinChars INSTANCE = new JoinChars();

    @Override
    public String invoke(List<?> chars) {
        StringBuilder builder = new StringBuilder();
        for (Object c : chars) {
            builder.append(c);
        }
        return builder.toString();
    }
}
