// Stand-in name for kotlinx.coroutines' Flow, as the renamed code types a flow with it (y0.D_2.O's
// result): hands collection on to the real flow.
package Fe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class h_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public h_2(Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
