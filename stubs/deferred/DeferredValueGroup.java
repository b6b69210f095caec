// Renamed kotlinx-serialization lambda group as app/closures/JsonSerializerConfigurer names it: kind 2 is
// JsonElementSerializer's supplier of the JsonNull descriptor (the only kind the tree builds).
package deferred;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonNullSerializer;

public final class DeferredValueGroup implements Function0<Object> {
    public final int kind;

    public DeferredValueGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return JsonNullSerializer.INSTANCE.getDescriptor();
    }
}
