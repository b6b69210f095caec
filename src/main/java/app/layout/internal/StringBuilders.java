package app.layout.internal;

/**
 * Shared helpers of the generated equals/hashCode/toString code: one step of a field-wise hash,
 * and the last part of a toString.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** One step of a field-wise hash: (hash of value + accumulated) * multiplier. */
    public static int combineHash(Object value, int accumulated, int multiplier) {
        return (value.hashCode() + accumulated) * multiplier;
    }

    /** The step for a boolean field: (Boolean.hashCode(flag) + value) * multiplier. */
    public static int combineHash(int value, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + value) * multiplier;
    }

    public static int addHash(Object value, int accumulated, int multiplier) {
        return combineHash(value, accumulated, multiplier);
    }

    public static int hash(Object value, int accumulated, int multiplier) {
        return combineHash(value, accumulated, multiplier);
    }

    public static int hashString(Object value, int accumulated, int multiplier) {
        return combineHash(value, accumulated, multiplier);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String joinParts(StringBuilder builder, Object value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }
}
