// Stand-in name for Kotlin's Lambda base class (kotlin.jvm.internal.Lambda), as the renamed lambdas extend it with their arity.
package hd;

public abstract class o_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public o_2(int arity) {
        super(arity);
    }
}
