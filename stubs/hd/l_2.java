// Stand-in name for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl, as the renamed code extends it.
package hd;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class l_2 extends FunctionReferenceImpl {
    /** The bound receiver (FunctionReferenceImpl's receiver); null when none is bound. */
    public final Object w;

    public l_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.w = null;
    }

    public l_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.w = receiver;
    }
}
