// Stand-in name for Kotlin's kotlin.jvm.internal.Intrinsics.stringPlus, as the renamed code calls it (concat).
package text;

public final class Strings {
    public static String concat(String first, Object second) {
        return first + second;
    }
}
