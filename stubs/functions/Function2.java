// Stand-in name for Kotlin's Function2, as the renamed code implements it (invoke).
package functions;

public interface Function2<P1, P2, R> extends BinaryFunction<P1, P2, R>, gd.Function2<P1, P2, R> {
}
