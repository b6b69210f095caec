// Stand-in name for Kotlin's kotlin.jvm.internal.ReflectionFactory, as the renamed code calls it: hands on to the real Reflection.
package hd;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class I_2 {
    public KClass b(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public KClass getOrCreateKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
