// Stand-in name for Kotlin's Function0, as the renamed code implements it (a = invoke); also the
// functions.Function0 form that first-commit callees take (BaseColors.resolveColor's default).
package gd;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R>, functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
