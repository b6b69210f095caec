// Stand-in name for Kotlin's kotlin.jvm.internal.Intrinsics, as the renamed code calls it (e = checkNotNullParameter, d = checkNotNullExpressionValue): hands on to the real one.
package hd;

public final class Intrinsics extends internal.Intrinsics {
    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

}
