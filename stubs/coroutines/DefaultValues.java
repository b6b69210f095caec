// Stand-in name for kotlinx.coroutines' Dispatchers.Main, as the renamed code reads it (defaultTag): hands on to the real one.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultValues {
    public static final CoroutineDispatcher defaultTag = Dispatchers.getMain();
}
