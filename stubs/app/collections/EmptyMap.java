// Stand-in name for Kotlin's EmptyMap, as the renamed code reads its instance: the real empty map.
package app.collections;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
