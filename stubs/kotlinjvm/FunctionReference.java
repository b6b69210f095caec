// Stand-in name for Kotlin's FunctionReferenceImpl (a constructor reference), as the renamed code extends it: hands on to the real one.
package kotlinjvm;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
