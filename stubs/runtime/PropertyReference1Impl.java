// Stand-in name for Kotlin's kotlin.jvm.internal.PropertyReference1Impl, as the renamed code builds it.
package runtime;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
