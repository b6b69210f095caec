// Stand-in name for Kotlin's kotlin.collections.ArraysKt, as the renamed code calls it: hands on to the real one.
package lists;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayConversions {
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
