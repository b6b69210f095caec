// Stand-in name for Kotlin's kotlin.jvm.internal.PropertyReference1Impl, as the renamed code builds it.
package hd;

import kotlin.jvm.internal.PropertyReference1Impl;

public class y_2 extends PropertyReference1Impl {
    public y_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
