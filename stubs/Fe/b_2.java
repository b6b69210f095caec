package Fe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' CallbackFlowBuilder under its shrinker name (y0.D_2.z builds it): the real callbackFlow. */
public final class b_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public b_2(Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
