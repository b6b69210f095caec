// Stand-in name for Kotlin's collection functions, as the renamed code calls them (E0 = toList): hands on to the real ones.
package Uc;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    public static <T> List<T> E0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
