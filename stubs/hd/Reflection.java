// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection, as the renamed code calls it (factory and a = its factory).
package hd;

public final class Reflection {
    public static final I_2 factory = H_2.a;
    public static final I_2 a = H_2.a;
}
