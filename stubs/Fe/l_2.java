// Stand-in name for kotlinx.coroutines' single-value flow, as the renamed code creates it
// (new l_2(value, kind) = flowOf(value)): hands on to the real one.
package Fe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class l_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public l_2(T value, int kind) {
        this.flow = FlowKt.flowOf(value);
    }

    public l_2(Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
