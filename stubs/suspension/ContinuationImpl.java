// Stand-in name for Kotlin's coroutine state machine base (kotlin.coroutines.jvm.internal.ContinuationImpl), as the renamed code extends it.
package suspension;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
