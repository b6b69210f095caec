package Ba;

import kotlinx.coroutines.CoroutineScope;

/** What owns a store: the coroutine [scope] its store runs in. */
public class StoreScopeOwner {
    public final CoroutineScope scope;

    public StoreScopeOwner(CoroutineScope scope) {
        this.scope = scope;
    }
}
