// Stand-in name for Kotlin's kotlin.jvm.internal.ReflectionFactory, as the renamed code calls it:
// the same factory as internal.ReflectionFactory, under this package's name.
package runtime;

public final class ReflectionFactory extends internal.ReflectionFactory {
}
