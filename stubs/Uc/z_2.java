// Stand-in name for Kotlin's EmptyMap, as the renamed code reads it (v = the empty map): hands on to the real one.
package Uc;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class z_2 {
    public static final Map v = MapsKt.emptyMap();
}
