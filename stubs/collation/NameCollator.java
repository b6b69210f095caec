// Stand-in name for Kotlin's String.CASE_INSENSITIVE_ORDER comparator, as the renamed code builds it: hands on to the JDK's.
package collation;

import java.util.Comparator;

public final class NameCollator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first, second);
    }
}
