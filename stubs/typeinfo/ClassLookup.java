// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection factory, as the renamed code calls it (classOf = getOrCreateKotlinClass): hands on to the real one.
package typeinfo;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassLookup {
    public static final ClassLookup INSTANCE = new ClassLookup();

    public KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
