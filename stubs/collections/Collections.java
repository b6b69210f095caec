// Stand-in name for Kotlin's listOf(vararg), as the renamed code calls it: hands on to the real one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Collections {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
