// Stand-in for the Kotlin compiler's property-reference helper, as the renamed code calls it: builds the real reference.
package propertyfactory;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class PropertyFactory {
    public static KProperty1 createProperty(Class owner, String name, String signature, int flags, runtime.ReflectionFactory factory) {
        return factory.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }
}
