// Stand-in name for kotlinx.serialization's SerializationStrategy, as the renamed code casts a serializer to it.
package Ne;

import kotlinx.serialization.SerializationStrategy;

public interface j<T> extends SerializationStrategy<T> {
}
