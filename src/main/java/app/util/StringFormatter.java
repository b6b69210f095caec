package app.util;

/** The hash step of a data class: a long field's hash added to the running hash, times the factor. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static int combine(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
