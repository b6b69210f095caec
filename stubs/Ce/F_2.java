// Stand-in name for kotlinx.coroutines' CoroutineScope(context) factory, as the renamed code calls it: hands on to the real one.
package Ce;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class F_2 {
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
