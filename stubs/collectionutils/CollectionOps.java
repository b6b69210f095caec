// Stand-in name for Kotlin's collection functions last and joinToString, as the renamed code calls
// them (mask: the default-arguments mask of joinToString$default).
package collectionutils;

import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static Object last(List<?> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }
}
