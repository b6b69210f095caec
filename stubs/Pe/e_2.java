// Stand-in name for kotlinx.serialization's SerialDescriptorImpl (what buildSerialDescriptor builds), as the renamed lambdas read it: the real descriptor, and k, its type parameters' descriptors.
package Pe;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class e_2 {
    public final SerialDescriptor descriptor;
    public final SerialDescriptor[] k;

    public e_2(SerialDescriptor descriptor, SerialDescriptor[] k) {
        this.descriptor = descriptor;
        this.k = k;
    }
}
