// Stand-in name for Kotlin's natural-order comparator of nullable values, as the renamed code
// hands it to the comparators it builds: hands on to kotlin.comparisons.compareValues (null first).
package ordering;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator<Comparable<?>> {
    @Override
    public int compare(Comparable<?> first, Comparable<?> second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
