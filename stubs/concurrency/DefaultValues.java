// Stand-in name for kotlinx.coroutines' Dispatchers, as app.servicemanager.coroutines.ServiceBindings reads it: hands on to the real ones (defaultTag = Main, defaultContext = Default).
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import tags.DefaultTag;

public final class DefaultValues {
    public static final DefaultTag defaultTag = new DefaultTag(Dispatchers.getMain());
    public static final CoroutineContext defaultContext = Dispatchers.getDefault();
}
