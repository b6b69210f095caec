// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection, as the renamed code calls it (factory.classOf = getOrCreateKotlinClass): hands on to the real one.
package checks;


public final class ClassLookup extends typeinfo.ClassLookup {
    public static final ClassLookup factory = new ClassLookup();

}
