// Stand-in name for kotlinx.coroutines' main dispatcher, as app.servicemanager.coroutines.ServiceBindings hands it to the list reducer
// (whose parameter the renamed code types as tracking.DefaultAnalytics) and to CoroutineScope(): hands each dispatch on to the real one.
package tags;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import tracking.DefaultAnalytics;

public final class DefaultTag extends CoroutineDispatcher implements DefaultAnalytics {
    private final CoroutineDispatcher dispatcher;

    public DefaultTag(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
