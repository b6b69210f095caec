// Stand-in name for kotlinx.serialization's StringFormat, as the renamed code resolves the app's Json under it (Se.b_2)
// and calls it (a = serializersModule, b = encodeToString, c = decodeFromString): hands on to the real format.
package Ne;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.modules.SerializersModule;

public interface l_2 {
    StringFormat getFormat();

    default SerializersModule a() {
        return getFormat().getSerializersModule();
    }

    default <T> String b(SerializationStrategy<T> saver, T value) {
        return getFormat().encodeToString(saver, value);
    }

    default <T> T c(DeserializationStrategy<T> loader, String string) {
        return getFormat().decodeFromString(loader, string);
    }
}
