// Stand-in name for kotlinx.serialization's Json, as the renamed code resolves and calls it
// (c = decodeFromString, d = decodeFromJsonElement): hands on to the app's bound Json; a decoding
// failure comes out as Ne.i_2, the name under which the renamed code catches SerializationException.
package Se;

import Ne.i_2;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class b_2 implements Ne.l_2 {
    public final Json json;

    public b_2(Json json) {
        this.json = json;
    }

    @Override
    public kotlinx.serialization.StringFormat getFormat() {
        return json;
    }

    public <T> T c(DeserializationStrategy<T> deserializer, String string) {
        try {
            return json.decodeFromString(deserializer, string);
        } catch (i_2 e) {
            throw e;
        } catch (SerializationException e) {
            throw new i_2(e.getMessage(), e);
        }
    }

    public <T> T d(DeserializationStrategy<T> deserializer, JsonElement element) {
        try {
            return json.decodeFromJsonElement(deserializer, element);
        } catch (i_2 e) {
            throw e;
        } catch (SerializationException e) {
            throw new i_2(e.getMessage(), e);
        }
    }
}
