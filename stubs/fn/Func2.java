// Stand-in name for Kotlin's Function2, as the renamed code implements it (invoke as in Kotlin).
package fn;

public interface Func2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
