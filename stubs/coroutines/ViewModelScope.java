// Stand-in name for kotlinx.coroutines' CoroutineScope, as the inbox's view model takes it (He.f_2, the scope that CoroutineScope(context) makes, is one).
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface ViewModelScope extends CoroutineScope {
}
