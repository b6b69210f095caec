// Stand-in name for Kotlin's mapOf, as the renamed code calls it (D = mapOf(pair)): hands on to the real one.
package Uc;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class G_2 {
    public static <K, V> Map<K, V> D(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
