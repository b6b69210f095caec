// Stand-in name for kotlinx.serialization's Json, as the renamed code resolves and calls it
// (c = decodeFromString, d = decodeFromJsonElement): hands on to the app's bound Json.
package Se;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class b_2 {
    public final Json json;

    public b_2(Json json) {
        this.json = json;
    }

    public <T> T c(DeserializationStrategy<T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    public <T> T d(DeserializationStrategy<T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }
}
