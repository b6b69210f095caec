// Stand-in name for kotlinx.coroutines' CoroutineScope(context) factory, as the renamed code calls it (create): hands on to the real one.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import scopes.BoundScope;

public final class ScopeFactory {
    public static BoundScope create(CoroutineContext context) {
        return new BoundScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
