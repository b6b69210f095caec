// Stand-in name for Kotlin's kotlin.jvm.internal.Intrinsics, as the renamed code calls it: the
// same checks as internal.Intrinsics, under this package's name.
package app.intrinsics;

public final class Checks extends internal.Intrinsics {
}
