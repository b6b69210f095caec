// Stand-in name for the shrinker's outlined hash step of a data class's hashCode for a boolean
// field, as the renamed code calls it (c).
package D;

public final class S_2 {
    public static int c(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
