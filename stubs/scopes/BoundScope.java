// Stand-in name for kotlinx.coroutines' scope over a context (ContextScope), as the renamed code uses it.
package scopes;

import concurrency.TaskScope;
import kotlin.coroutines.CoroutineContext;

public final class BoundScope implements TaskScope {
    public final CoroutineContext context;

    public BoundScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
