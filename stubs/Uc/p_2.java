// Stand-in name for Kotlin's listOf(vararg), as the renamed code calls it (H): hands on to the real one.
package Uc;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> H(T... items) {
        return CollectionsKt.listOf(items);
    }
}
