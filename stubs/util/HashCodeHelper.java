// Stand-in name for the shrinker's outlined hash step of a data class's hashCode, as the renamed code calls it.
package util;

public final class HashCodeHelper {
    public static int addHash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
