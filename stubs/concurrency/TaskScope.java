// Stand-in name for kotlinx.coroutines.CoroutineScope as the renamed code uses it.
package concurrency;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
