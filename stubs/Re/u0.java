// Stand-in name for kotlinx.serialization's StringSerializer, as the renamed code reads it (a = the serializer): hands on to the real one.
package Re;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class u0 {
    public static final KSerializer a = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
}
