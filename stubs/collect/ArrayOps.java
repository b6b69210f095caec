// Stand-in name for kotlin.collections' Array.toList, as the renamed code calls it.
package collect;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayOps {
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
