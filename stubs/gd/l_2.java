// Stand-in name for Kotlin's Function1, as the renamed code implements it (e = invoke; apply, as
// app.functions.Function1 names it, is e too).
package gd;

public interface l_2<P, R> extends app.functions.Function1<P, R> {
    R e(P p);

    @Override
    default R invoke(P p) {
        return e(p);
    }

    @Override
    default R apply(P p) {
        return e(p);
    }
}
