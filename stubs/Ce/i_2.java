// Stand-in name for kotlinx.coroutines' CancellableContinuation, as the renamed code calls it (q = resumeWith): hands on to the real one.
package Ce;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public interface i_2 extends CancellableContinuation<Object> {
    default void q(Object result) {
        resumeWith(result instanceof Tc.o_2.a_2 ? ResultKt.createFailure(((Tc.o_2.a_2) result).exception) : result);
    }
}
