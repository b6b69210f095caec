// Stand-in name for Kotlin's kotlin.ResultKt, as the renamed code calls it (checkResult = throwOnFailure): hands on to the real one.
package base;

import kotlin.ResultKt;

public final class ErrorMapper {
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
