// Stand-in name for Kotlin's Function0, as the renamed code implements it (a = invoke).
package gd;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
