// Stand-in name for kotlinx.coroutines' CoroutineScope(context) factory, as app.servicemanager.coroutines.ServiceBindings calls it: hands on to the real one.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import scopes.ScopeProvider;

public final class CoroutineScopeFactory {
    public static ScopeProvider create(CoroutineContext context) {
        return new ScopeProvider(context);
    }
}
