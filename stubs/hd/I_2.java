// Stand-in name for Kotlin's kotlin.jvm.internal.ReflectionFactory (a subclass of the real one), as the renamed code calls it: hands on to the real Reflection.
package hd;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class I_2 extends ReflectionFactory {
    public KClass b(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public KClass getOrCreateKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public KProperty1 g(PropertyReference1 property) {
        return Reflection.property1(property);
    }
}
