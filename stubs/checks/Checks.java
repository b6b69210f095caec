// Stand-in name for Kotlin's kotlin.jvm.internal.Intrinsics, as the renamed code calls it (checkParameter = checkNotNullParameter, checkValue = checkNotNullExpressionValue): hands on to the real one.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
