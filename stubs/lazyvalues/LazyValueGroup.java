// Renamed kotlinx-serialization lambda group as app/closures/JsonSerializerConfigurer names it: kind 3 is
// JsonElementSerializer's supplier of the JsonPrimitive descriptor (the only kind the tree builds).
package lazyvalues;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class LazyValueGroup implements Function0<Object> {
    public final int kind;

    public LazyValueGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
    }
}
