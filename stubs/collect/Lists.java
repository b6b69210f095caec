// Stand-in name for kotlin.collections' toSet, as the renamed code calls it.
package collect;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
