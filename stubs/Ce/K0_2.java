// Stand-in name for kotlinx.coroutines' newSingleThreadContext thread factory, as the renamed code builds it:
// daemon threads named from the counter.
package Ce;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class K0_2 implements ThreadFactory {
    private final AtomicInteger counter;

    public K0_2(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "singleThread-" + counter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
