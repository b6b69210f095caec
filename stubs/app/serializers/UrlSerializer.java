// Stand-in name for kotlinx.serialization's String serializer, as the renamed code reads it
// (INSTANCE) for the registration configuration's texts (its URLs, brand, event and project
// alike): hands on to the real one.
package app.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class UrlSerializer {
    public static final KSerializer<String> INSTANCE = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private UrlSerializer() {
    }
}
