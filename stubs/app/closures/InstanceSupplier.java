// Renamed kotlinx-serialization lambda group as app/closures/JsonSerializerConfigurer names it: kind 2 is
// JsonElementSerializer's supplier of the JsonObject descriptor (the only kind the tree builds).
package app.closures;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class InstanceSupplier implements Function0<Object> {
    public final int kind;

    public InstanceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return JsonObjectSerializer.INSTANCE.getDescriptor();
    }
}
