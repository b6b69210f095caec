// Stand-in name for Kotlin's Function3, as the renamed code implements it (measure = invoke).
package app.functions;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R measure(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return measure(p1, p2, p3);
    }
}
