// Stand-in name for kotlinx.coroutines' Dispatchers.Default, as app.bindings reads it: hands on to the real one.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultValues {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
