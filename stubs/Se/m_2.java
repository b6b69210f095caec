// Renamed kotlinx-serialization Json { } builder function: a = Json(builderAction) on Se.d_2's settings,
// as the renamed code's Json (Se.b_2, which LocalStorageModule binds under "localStorage").
package Se;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class m_2 {
    public static b_2 a(Function1<Object, ?> builderAction) {
        d_2 settings = new d_2();
        builderAction.invoke(settings);
        return new b_2(JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(settings.c);
            builder.setLenient(settings.o);
            return Unit.INSTANCE;
        }));
    }
}
