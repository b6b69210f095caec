// Stand-in name for kotlinx.coroutines' empty flow (g_2.v, a flow that completes at once), as the renamed code reads it.
package Fe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class g_2 implements Flow<Object> {
    public static final g_2 v = new g_2();

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
