// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection, as the renamed code calls it (factory = its factory).
package internal;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
