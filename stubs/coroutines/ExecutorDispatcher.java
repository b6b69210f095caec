// Stand-in name for kotlinx.coroutines' ExecutorService.asCoroutineDispatcher(), as app.di2.ServiceProviders builds it: hands on to the real one.
package coroutines;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher extends Ce.f0_2 {
    public ExecutorDispatcher(ExecutorService executor) {
        super(executor);
    }
}
