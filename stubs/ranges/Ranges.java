// Stand-in name for Kotlin's RangesKt, as the renamed code calls it: hands on to the real one.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
