// Stand-in name for the renamed string-building helper the code calls (withPrefix = prefix followed by the number).
package K5;

public final class TextUtils {
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
