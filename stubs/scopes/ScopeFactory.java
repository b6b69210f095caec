// Stand-in name for kotlinx.coroutines' CoroutineScope(context) factory, as app.lorroren.ModuleBindings calls it: hands on to the real one.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {
    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
