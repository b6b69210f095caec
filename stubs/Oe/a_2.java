// Stand-in name for kotlinx.serialization's builtins, as the renamed code calls them (c = nullable): hands on to the real ones.
package Oe;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    public static KSerializer c(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
