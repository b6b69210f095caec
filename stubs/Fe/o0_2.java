// Stand-in name for kotlinx.coroutines' MutableStateFlow(value) factory, as the renamed code calls it (a): hands on to the real one.
package Fe;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class o0_2 {
    public static <T> n0_2<T> a(T value) {
        return new MutableStateFlowHandle<>(StateFlowKt.MutableStateFlow(value));
    }
}
