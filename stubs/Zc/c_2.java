// Stand-in name for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl, as the renamed code
// extends it for a suspend function's state (v = invokeSuspend).
package Zc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object v(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return v(result);
    }
}
