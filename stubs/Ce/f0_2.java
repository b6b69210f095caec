// Stand-in name for kotlinx.coroutines' executor dispatcher (asCoroutineDispatcher), as the renamed code builds
// it: hands on to the real one.
package Ce;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class f0_2 extends ExecutorCoroutineDispatcher implements Xc.f_2 {
    private final ExecutorCoroutineDispatcher dispatcher;

    public f0_2(Executor executor) {
        this.dispatcher = ExecutorsKt.from((java.util.concurrent.ExecutorService) executor);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher.getExecutor();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void close() {
        dispatcher.close();
    }
}
