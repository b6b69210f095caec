// Stand-in name for Kotlin's arrayListOf, as the renamed code calls it.
package collectionutils;

import java.util.ArrayList;

public final class ListBuilders {
    private ListBuilders() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }
}
