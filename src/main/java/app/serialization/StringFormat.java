/*
 * Text format contract that decodes and encodes values through this package's strategies and
 * exposes its serializers module.
 */
package app.serialization;

public interface StringFormat {
    <T> T decodeFromString(Deserializer<? extends T> deserializer, String string);

    <T> String encodeToString(SerializationStrategy<? super T> serializationStrategy, T value);

    kotlinx.serialization.modules.SerializersModule getSerializersModule();
}
