// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection, as the renamed code calls it (factory = its factory): hands on to the real one.
package kotlinjvm;

import kotlin.reflect.KClass;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static KClass getOrCreateKotlinClass(Class type) {
        return factory.getOrCreateKotlinClass(type);
    }
}
