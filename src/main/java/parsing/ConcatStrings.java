package parsing;

import kotlin.jvm.functions.Function2;

/** Joins two values read into one string; an optional part that wasn't there adds nothing. */
public final class ConcatStrings implements Function2<Object, Object, String> {
    public static final ConcatStrings INSTANCE = new ConcatStrings();

    @Override
    public String invoke(Object first, Object second) {
        return (first == null ? "" : first.toString()) + (second == null ? "" : second.toString());
    }
}
