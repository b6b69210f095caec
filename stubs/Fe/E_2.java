// Stand-in name for kotlinx.coroutines' flow merge constants, as the renamed code reads them (a = DEFAULT_CONCURRENCY): hands on to the real one.
package Fe;

import kotlinx.coroutines.flow.FlowKt;

public final class E_2 {
    public static final int a = FlowKt.getDEFAULT_CONCURRENCY();
}
