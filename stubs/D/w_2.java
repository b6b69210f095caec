// Stand-in name for the shrinker's outlined hash step of a data class's hashCode, as the renamed code calls it (h).
package D;

public final class w_2 {
    public static int h(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
