// Stand-in name for the shrinker's outlined hash step of a data class's hashCode, as the renamed code calls it (h), and of a toString that appends a value and a closing suffix (j).
package D;

public final class w_2 {
    public static int h(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static String j(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
