// Stand-in name for Kotlin's ranges functions, as the renamed code calls them (E = coerceAtMost):
// hands on to the real one.
package nd;

import kotlin.ranges.RangesKt;

public final class f_2 {
    public static float E(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
