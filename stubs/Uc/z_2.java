// Stand-in name for Kotlin's EmptyMap, as the renamed code reads it (v = the empty map): an empty,
// unmodifiable map, equal to any other empty map, as the real one.
package Uc;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class z_2 extends AbstractMap {
    public static final z_2 v = new z_2();

    private z_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
