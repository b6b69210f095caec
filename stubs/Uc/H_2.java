// Stand-in name for Kotlin's kotlin.collections.MapsKt, as the renamed code calls it (G = mapOf(pairs), I = plus(map, pair)): hands on to the real one.
package Uc;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class H_2 {
    public static <K, V> Map<K, V> G(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> I(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }
}
