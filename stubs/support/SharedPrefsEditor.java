// Stand-in name for kotlinx.coroutines.flow's callbackFlow builder, as the renamed code calls it: hands on to the real one.
package support;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import streams.Stream;

public final class SharedPrefsEditor {
    public static Stream buildFlow(Object block) {
        Flow flow = FlowKt.callbackFlow((Function2) block);
        return flow::collect;
    }
}
