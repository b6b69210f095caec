// Stand-in name for kotlinx.coroutines' launch with default arguments (launch$default), as the renamed code calls it: hands on to the real one.
// The block is started through its invoke: the decompiled lambdas that extend the real SuspendLambda name their create method otherwise.
package builders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import launching.CoroutineBuilders;

public final class Builders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        Function2<Object, Continuation<Object>, Object> started = block::invoke;
        return CoroutineBuilders.launch(scope, context, start, started, defaults);
    }
}
