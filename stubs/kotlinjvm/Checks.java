// Stand-in name for Kotlin's kotlin.jvm.internal.Intrinsics, as the renamed code calls it: hands on to the real one.
package kotlinjvm;

public final class Checks extends internal.Intrinsics {
}
