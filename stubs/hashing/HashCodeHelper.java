// Stand-in name for the shrinker's outlined hash step of a data class's hashCode over a list field, as the renamed code calls it.
package hashing;

import java.util.List;

public final class HashCodeHelper {
    public static int hashList(List<?> value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
