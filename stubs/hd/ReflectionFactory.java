// Stand-in name for Kotlin's kotlin.jvm.internal.ReflectionFactory, as app/registry/ComponentModule types it (b = getOrCreateKotlinClass); I_2 is the one in use.
package hd;

import kotlin.reflect.KClass;

public abstract class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
    public abstract KClass b(Class type);
}
