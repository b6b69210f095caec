// Stand-in name for Kotlin's Function2, as the renamed code implements it (o = invoke); also the
// functions.Function2 name of it.
package gd;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R>, functions.BinaryFunction<P1, P2, R>, functions.Function2<P1, P2, R> {
    R o(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return o(p1, p2);
    }
}
