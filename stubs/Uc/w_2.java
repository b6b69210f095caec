// Stand-in name for Kotlin's collection functions, as the renamed code calls them (E0 = toList, I0 = toSet, x0 = singleOrNull, h0 = firstOrNull, f0 = first, a0 = drop): hands on to the real ones.
package Uc;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    public static <T> List<T> E0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> I0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> T h0(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T x0(List<? extends T> items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static <T> T f0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> List<T> a0(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }
}
