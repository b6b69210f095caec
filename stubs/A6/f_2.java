// Stand-in name for Kotlin's compareValues (e), as the renamed comparators call it: hands on to the real one.
package A6;

import kotlin.comparisons.ComparisonsKt;

public final class f_2 {
    public static int e(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
