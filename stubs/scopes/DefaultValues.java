// Stand-in name for kotlinx.coroutines' Dispatchers, as app.lorroren.ModuleBindings reads it: hands on to the real one (dispatcher = Default).
package scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultValues {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
