// Stand-in name for kotlinx.coroutines' onStart (new Q_2(flow, action)), as the renamed code creates it: hands on to the real one.
package Fe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class Q_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public Q_2(Flow<T> upstream, Function2 action) {
        this.flow = FlowKt.onStart(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
