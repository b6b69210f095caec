// Stand-in name for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda, as the renamed code
// extends it (v = invokeSuspend, s = create with the completion first). It extends the real
// ContinuationImpl, as SuspendLambda does, and leaves the FunctionN interface to the subclass
// (Java lets a class inherit kotlin.Function raw or typed, not both).
package Zc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i_2 extends ContinuationImpl {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract Object v(Object result);

    public Continuation s(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return v(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return s(completion, value);
    }
}
