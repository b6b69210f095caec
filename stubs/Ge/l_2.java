// Stand-in name for kotlinx.coroutines' merged flow of several flows, built with a context, a
// buffer capacity and an overflow policy, as the renamed code creates it: hands on to merge,
// flowOn and buffer of the real library.
package Ge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class l_2<T> implements Flow<T> {
    private final Flow<T> merged;

    public l_2(Iterable<? extends Flow<? extends T>> flows, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.merged = FlowKt.buffer(FlowKt.flowOn(FlowKt.merge((Iterable) flows), context), capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return merged.collect(collector, continuation);
    }
}
