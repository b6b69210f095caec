// Stand-in name for kotlinx.coroutines' IO dispatcher class, as the renamed code types Dispatchers.IO
// (Ce.U_2.b) with it: hands each block on to the real Dispatchers.IO.
package Je;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class b_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public b_2(CoroutineDispatcher dispatcher) {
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
