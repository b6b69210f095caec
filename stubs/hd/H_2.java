// Stand-in name for Kotlin's kotlin.jvm.internal.Reflection, as the renamed code calls it (a = its factory).
package hd;

public final class H_2 {
    public static final I_2 a = new I_2();
}
