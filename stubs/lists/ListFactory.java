// Stand-in name for Kotlin's listOf(element), as the renamed code calls it: hands on to the real one.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }
}
