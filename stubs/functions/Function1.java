// Stand-in name for Kotlin's Function1, as the renamed code implements it (invoke as in Kotlin).
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
