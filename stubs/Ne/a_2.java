// Stand-in name for kotlinx.serialization's DeserializationStrategy, as the renamed code casts a serializer to it.
package Ne;

import kotlinx.serialization.DeserializationStrategy;

public interface a_2<T> extends DeserializationStrategy<T> {
}
