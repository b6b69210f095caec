// Stand-in name for androidx.lifecycle's lifecycleScope extension, as the renamed code calls it (scopeOf): hands on to the real one.
package parsing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

public final class DateParser {
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
