// Stand-in name for Kotlin's kotlin.collections.EmptyList, as the renamed code reads it (INSTANCE): hands on to the real one.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
