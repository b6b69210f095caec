// Stand-in name for kotlinx.serialization's SerialKind.ENUM (a), as the renamed code compares a descriptor's kind with it.
package Pe.j;

import kotlinx.serialization.descriptors.SerialKind;

public final class b_2 {
    public static final SerialKind.ENUM a = SerialKind.ENUM.INSTANCE;
}
