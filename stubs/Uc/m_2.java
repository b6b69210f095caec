// Stand-in name for Kotlin's kotlin.collections.ArraysKt, as the renamed code calls it (Y = asIterable, n0 = toList): hands on to the real one.
package Uc;

import kotlin.collections.ArraysKt;

public final class m_2 {
    public static <T> Iterable<T> Y(T[] array) {
        return ArraysKt.asIterable(array);
    }

    public static <T> java.util.List<T> n0(T[] array) {
        return ArraysKt.toList(array);
    }
}
