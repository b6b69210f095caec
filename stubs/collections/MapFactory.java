// Stand-in name for Kotlin's mapOf(pair), as the renamed code calls it: hands on to the real one.
package collections;

import core.KeyValue;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapFactory {
    public static <K, V> Map<K, V> of(KeyValue<K, V> entry) {
        return MapsKt.mapOf(entry.pair);
    }
}
