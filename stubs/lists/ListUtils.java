// Stand-in name for Kotlin's collection functions, as the renamed code calls them (first): hands on to the real ones.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
