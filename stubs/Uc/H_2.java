// Stand-in name for Kotlin's kotlin.collections.MapsKt, as the renamed code calls it (G = mapOf(pairs), also of Tc.m_2 pairs, I = plus(map, pair)): hands on to the real one.
package Uc;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class H_2 {
    public static <K, V> Map<K, V> G(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> G(Tc.m_2<? extends K, ? extends V>... pairs) {
        java.util.Map<K, V> map = new java.util.LinkedHashMap<>();
        for (Tc.m_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> I(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }
}
