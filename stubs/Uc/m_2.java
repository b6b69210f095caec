// Stand-in name for Kotlin's kotlin.collections.ArraysKt, as the renamed code calls it (Y = asIterable): hands on to the real one.
package Uc;

import kotlin.collections.ArraysKt;

public final class m_2 {
    public static <T> Iterable<T> Y(T[] array) {
        return ArraysKt.asIterable(array);
    }
}
