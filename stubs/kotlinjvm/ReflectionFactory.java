// Stand-in name for Kotlin's ReflectionFactory, as the renamed code calls it: hands on to the real Reflection.
package kotlinjvm;

import kotlin.reflect.KClass;

public class ReflectionFactory {
    public KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
