// Stand-in name for kotlinx.coroutines' CoroutineScope, as the renamed code casts to it; the container finds it under CoroutineScope (scope.BindingScope).
package Ce;

import kotlinx.coroutines.CoroutineScope;

public interface E_2 extends CoroutineScope {
}
