// Stand-in name for kotlinx.coroutines' SharedFlowKt, as the renamed code calls it (b =
// MutableSharedFlow of a replay and an extra buffer, the overflow suspending by default): hands on
// to the real one.
package Fe;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class f0_2 {
    private f0_2() {
    }

    public static <T> d0_2<T> b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        BufferOverflow overflow = (defaults & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return new d0_2.Wrap<>(SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay, (defaults & 2) != 0 ? 0 : extraBufferCapacity, overflow));
    }
}
