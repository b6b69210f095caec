// Stand-in name for Kotlin's Function1, as the renamed code implements it (e = invoke).
package gd;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R e(P p);

    @Override
    default R invoke(P p) {
        return e(p);
    }
}
