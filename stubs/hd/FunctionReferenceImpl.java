// Stand-in name for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl, as the renamed code extends it.
package hd;

public abstract class FunctionReferenceImpl extends internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
