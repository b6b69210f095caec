package y0;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines' callbackFlow (z) under its shrinker name, handing on to it. */
public final class D_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Fe.b_2<T> z(Function2 block) {
        return new Fe.b_2<T>(FlowKt.callbackFlow(block));
    }
}
