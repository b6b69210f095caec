// Stand-in name for Kotlin's collection functions, as the renamed code calls them (R = addAll): hands on to the real ones.
package Uc;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static <T> boolean R(Iterable<? extends T> items, Collection<? super T> target) {
        return CollectionsKt.addAll(target, items);
    }
}
