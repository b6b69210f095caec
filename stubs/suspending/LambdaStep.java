// Stand-in name for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda, as the renamed code extends it
// (create takes the completion first). It extends the real ContinuationImpl, as SuspendLambda does, and
// leaves the FunctionN interface to the subclass.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class LambdaStep extends ContinuationImpl {
    private final int arity;

    public LambdaStep(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);
}
