// Stand-in name for Kotlin's kotlin.jvm.internal.ReflectionFactory, as the renamed code calls it: hands on to the real Reflection.
package internal;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/**
 * Each method hands its argument to kotlin's own Reflection; the five methods taking a Class are
 * aliases that give the same KClass.
 */
public class ReflectionFactory {
    public KClass b(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public KClass typeKey(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public KClass typeKeyOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public KProperty1 property1(PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }

    public KMutableProperty1 mutableProperty(MutablePropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(property);
    }
}
