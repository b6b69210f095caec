// Stand-in name for Kotlin's mapOf, as the renamed code calls it (D = mapOf(pair), from kotlin's Pair or Tc.m_2): hands on to the real one.
package Uc;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class G_2 {
    public static <K, V> Map<K, V> D(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> D(Tc.m_2<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(new Pair<>(pair.first, pair.second));
    }
}
