// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection, as the renamed code calls it (factory = its factory).
package runtime;

public final class PropertyReflection {
    public static final ReflectionFactory factory = Reflection.factory;
}
