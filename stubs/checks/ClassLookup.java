// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection, as the renamed code calls it (factory.classOf = getOrCreateKotlinClass): hands on to the real one.
package checks;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassLookup {
    public static final ClassLookup factory = new ClassLookup();

    public KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
