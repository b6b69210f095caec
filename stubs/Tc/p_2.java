// Stand-in name for Kotlin's kotlin.ResultKt, as the renamed code calls it (a = createFailure, b = throwOnFailure): hands on to the real one.
package Tc;

import kotlin.ResultKt;

public final class p_2 {
    public static o_2.a_2 a(Throwable exception) {
        return new o_2.a_2(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
