// Stand-in name for kotlinx.coroutines.flow.Flow as the renamed code uses it.
package streams;

import kotlinx.coroutines.flow.Flow;

public interface Stream<T> extends Flow<T> {
}
