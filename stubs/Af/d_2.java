// Stand-in name for Retrofit's kotlinx.serialization converter's Serializer (a_2 = FromString over a string format): hands on to kotlinx.serialization.
package Af;

import Ne.l_2;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public abstract class d_2 {
    public abstract <T> T fromString(DeserializationStrategy<T> loader, String body);

    public abstract <T> String toString(SerializationStrategy<T> saver, T value);

    public static final class a_2 extends d_2 {
        private final l_2 format;

        public a_2(l_2 format) {
            this.format = format;
        }

        @Override
        public <T> T fromString(DeserializationStrategy<T> loader, String body) {
            return format.getFormat().decodeFromString(loader, body);
        }

        @Override
        public <T> String toString(SerializationStrategy<T> saver, T value) {
            return format.getFormat().encodeToString(saver, value);
        }
    }
}
