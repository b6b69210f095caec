// Stand-in name for kotlinx.coroutines' CoroutineScope(context) factory, as app.bindings calls it: hands on to the real one.
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DispatcherFactory {
    /** An E_2 (the renamed CoroutineScope), as the callers cast the "singleThreadScope" to it. */
    public static Ce.E_2 create(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }
}
