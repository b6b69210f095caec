// Stand-in name for Kotlin's kotlin.jvm.internal.MutablePropertyReference1Impl, as the renamed code builds it.
package runtime;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class PropertyRef extends MutablePropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
