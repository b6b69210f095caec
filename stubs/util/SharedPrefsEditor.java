// Stand-in name for kotlinx.coroutines.flow's flowOn, as the renamed code calls it: hands on to the real one.
package util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SharedPrefsEditor {
    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }
}
