// Stand-in name for kotlinx.serialization's generated class descriptor (e: its element names, t: an element's descriptor, whose n() is its serial name), as the renamed code reads it: hands on to a real descriptor.
package Re;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class i0_2 {
    public final String[] e;
    private final SerialDescriptor descriptor;

    public i0_2(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.e = new String[descriptor.getElementsCount()];
        for (int i = 0; i < e.length; i++) e[i] = descriptor.getElementName(i);
    }

    public Element t(int index) {
        return new Element(descriptor.getElementDescriptor(index));
    }

    public static final class Element {
        private final SerialDescriptor descriptor;

        Element(SerialDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        public String n() {
            return descriptor.getSerialName();
        }
    }
}
