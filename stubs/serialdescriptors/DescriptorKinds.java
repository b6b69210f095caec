// Stand-in name for kotlinx.serialization's primitive kinds, as the renamed code reads them (Text = STRING).
package serialdescriptors;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class DescriptorKinds {
    public static final class Text {
        public static final PrimitiveKind.STRING INSTANCE = PrimitiveKind.STRING.INSTANCE;
    }
}
