// Stand-in name for Kotlin's compareValues, as the renamed code calls it: hands on to the real one (null first).
package ordering;

import kotlin.comparisons.ComparisonsKt;

public final class ComparisonUtils {
    public static int compareValues(Comparable<?> first, Comparable<?> second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
