// Stand-in name for Kotlin's kotlin.ResultKt, as the renamed code calls it (b = throwOnFailure): hands on to the real one.
package Tc;

import kotlin.ResultKt;

public final class p_2 {
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
