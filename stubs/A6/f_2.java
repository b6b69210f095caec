// Stand-in name for Kotlin's compareValues (e), as the renamed comparators call it: hands on to the real one; merged by the
// shrinker with Compose's Offset (a: x and y packed into one long, as Offset keeps them).
package A6;

import kotlin.comparisons.ComparisonsKt;

public final class f_2 {
    public static int e(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
