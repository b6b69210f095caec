// Stand-in name for Kotlin's string concatenation helper, as the renamed code calls it.
package strings;

public final class Concat {
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
