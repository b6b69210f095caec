// Stand-in name for kotlinx.coroutines' ContextScope, the scope that CoroutineScope(context) makes, as the renamed code calls it: hands on to the real one.
package He;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class f_2 implements coroutines.ViewModelScope, Ce.E_2, scopes.BackgroundScope {
    private final CoroutineContext context;

    public f_2(CoroutineContext context) {
        this.context = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
