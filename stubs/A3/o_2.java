// Stand-in name for kotlinx.coroutines' launch (O: scope, context, start, block, default-argument mask) and runBlocking (Y: block), as the renamed code calls them: hands on to the real ones; T: a lifecycle observer that runs a block once, when its owner is created.
package A3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class o_2 {
    public static Job O(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object Y(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static P1.I_2 T(kotlin.jvm.functions.Function0<?> block) {
        return new P1.I_2() {
            @Override
            public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                block.invoke();
            }
        };
    }
}
