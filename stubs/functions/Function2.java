// Stand-in name for Kotlin's Function2, as the renamed code implements it (invoke as in Kotlin, or create).
package functions;

public interface Function2<P1, P2, R> extends BinaryFunction<P1, P2, R>, gd.Function2<P1, P2, R> {
    /** The same call, as some renamed code names it. */
    default R create(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
