// Stand-in name for kotlinx.coroutines' ContextScope, as app.servicemanager.coroutines.ServiceBindings types it: the scope He.f_2 makes.
package scopes;

import kotlin.coroutines.CoroutineContext;

public final class ScopeProvider extends He.f_2 {
    public ScopeProvider(CoroutineContext context) {
        super(context);
    }
}
