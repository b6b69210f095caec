// Stand-in name for kotlinx.coroutines' MainDispatcherLoader, as the renamed code calls it (a = the main dispatcher): hands on to the real one.
package He;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class q_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
